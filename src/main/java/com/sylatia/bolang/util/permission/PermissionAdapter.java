/*
 * Supplies the rows of a list or grid that shows one PermissionInfo per row, with an icon, a
 * title, a content text and two tappable views. updateData swaps in a new list and refreshes the
 * view. getView binds each row and reuses inflated rows through a ViewHolder kept in the view tag.
 * Taps on the details view or the open view report the row position to a PermissionAdapterOnClick
 * supplied at construction.
 */
package com.sylatia.bolang.util.permission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionAdapter extends BaseAdapter {

    /**
     * The list starts empty, so getCount returns 0 until updateData is called.
     */
    private List<PermissionInfo> permissionInfoList = new ArrayList<>();
    private PermissionAdapterOnClick permissionAdapterOnClick;
    private Context context;

    public PermissionAdapter(Context activity, PermissionAdapterOnClick permissionAdapterOnClick) {

        super();
        this.permissionAdapterOnClick = permissionAdapterOnClick;
        this.context = activity;
    }




    public void updateData(List<PermissionInfo> permissionInfoList) {

        // The caller's list reference is stored as is, and later changes to it show up on the next
        // redraw. Passing null makes getCount throw.
        this.permissionInfoList = permissionInfoList;
        this.notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        return permissionInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return permissionInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        PermissionInfo permissionInfo = null;
        if (convertView == null) {

            // A new row is inflated only when there is no recycled view to reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_permission, null);
            holder = new ViewHolder();

            holder.iv_permission_icon = convertView.findViewById(R.id.iv_permission_icon);
            holder.tv_permission_title = convertView.findViewById(R.id.tv_permission_title);
            holder.tv_permission_content = convertView.findViewById(R.id.tv_permission_content);
            holder.iv_permission_details = convertView.findViewById(R.id.iv_permission_details);
            holder.tv_permission_open = convertView.findViewById(R.id.tv_permission_open);

            // The holder rides on the view's tag, so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        permissionInfo = permissionInfoList.get(position);
        holder.iv_permission_icon.setImageResource(ImageUtil.getImages(permissionInfo.getPermission_icon()));
        holder.tv_permission_title.setText(permissionInfo.getPermission_title());
        holder.tv_permission_content.setText(permissionInfo.getPermission_content());

        // Listeners are reattached on every bind because a recycled row may still carry a listener
        // for an earlier position; each one captures the current final position.
        holder.iv_permission_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no callback supplied, taps do nothing.
                if (permissionAdapterOnClick != null) {

                    permissionAdapterOnClick.permissionDetailsOnclick(position);
                }

            }
        });


        holder.tv_permission_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (permissionAdapterOnClick != null) {

                    permissionAdapterOnClick.permissionOpenOnclick(position);
                }

            }
        });

        return convertView;
    }






    /**
     * The index passed to these methods is the row position, i.e. an index into the list last
     * given to updateData.
     */
    public abstract static class PermissionAdapterOnClick {


        /**
         * 查看详情
         * */
        public abstract void permissionDetailsOnclick(int index);


        /**
         * 开启权限
         * */
        public abstract void permissionOpenOnclick(int index);
    }







    public static class ViewHolder {

        ImageView iv_permission_icon;
        TextView tv_permission_title, tv_permission_content;
        /**
         * tv_permission_open is declared as an ImageView, so the view with that id in the layout
         * must be an ImageView for the cast to succeed.
         */
        ImageView iv_permission_details, tv_permission_open;
    }
}
