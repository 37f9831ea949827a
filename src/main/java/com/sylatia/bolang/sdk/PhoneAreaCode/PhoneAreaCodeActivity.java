package com.sylatia.bolang.sdk.PhoneAreaCode;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sylatia.bolang.R;
import com.sylatia.bolang.databinding.ActivityPhoneAreaCodeBinding;

import java.util.List;

/**
 * List of areas and their telephone codes, sorted and grouped by first letter, with the letter
 * index beside it. A tap on an area ends the screen with RESULT_OK and the code, with its "+",
 * under "dataCode", e.g. "+86".
 */
public class PhoneAreaCodeActivity extends FragmentActivity {

    private ActivityPhoneAreaCodeBinding binding;
    /**
     * Kept as a field because the index listener searches it for a letter's first row.
     */
    private List<AreaCodeItem> areaCodeItemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneAreaCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        List<AreaCode> areaCodeList = DataSource.getAreaCodeList(this);
        // The rows and the index letters below come from the same areaCodeList.
        areaCodeItemList = DataSource.getAreaCodeItemList(areaCodeList);

        binding.recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        binding.recyclerView.addItemDecoration(new AreaCodeDividerDecoration(new ColorDrawable(getResources().getColor(R.color.text_gray_ed)), 0, 0));
        AreaCodeAdapter adapter = new AreaCodeAdapter();
        adapter.setData(areaCodeItemList);
        adapter.setOnItemClickListener(new SimpleRecyclerViewAdapter.OnItemClickListener<AreaCodeItem>() {
            @Override
            public void onItemClick(AreaCodeItem item) {
                // The callers strip the first character again before sending the number.
                setResult(RESULT_OK, new Intent().putExtra("dataCode", "+" + item.data.getCode()));
                finish();
            }
        });
        // The click listener is set before the adapter is attached, so the first tap already
        // reports its item.
        binding.recyclerView.setAdapter(adapter);

        binding.indexView.setIndexList(DataSource.getIndexList(areaCodeList));
        binding.indexView.setOnIndexChangeListener(new IndexView.OnIndexChangeListener() {
            @Override
            public void onIndexChange(String index) {
                // Scrolls the first area of that letter to the top; the layout manager ignores
                // scrollToPosition, so only the smooth scroll moves the list.
                for (int i = 0; i < areaCodeItemList.size(); i++) {
                    // Only a head row matches. If no area belongs to that letter, the list stays
                    // where it is.
                    if (areaCodeItemList.get(i).isHead() && areaCodeItemList.get(i).getGroupName().equals(index)) {
                        binding.recyclerView.smoothScrollToPosition(i);
                        // Stops at the first match, which is the group's first row.
                        break;
                    }
                }
            }
        });
    }
}
