/*
 * Title bar that inflates its own layout into itself and exposes two setup calls: one sets the
 * left button's background and click handler, the other sets the title text and the button's click
 * handler.
 */
package com.sylatia.bolang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;

public class TopTitleBar extends RelativeLayout {

    private TextView mLeftBtn;
    private TextView mTitleTv;

    public TopTitleBar(Context context) {
        super(context);
        init();
    }

    public TopTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so the two views are found before either setup method can use
     * them.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.top_title_bar,this);
        mLeftBtn = findViewById(R.id.left_btn);
        mTitleTv = findViewById(R.id.title_tv);

    }

    /**
     * 初始化左侧按钮
     * @param visibility  显示代码
     * @param imgId       背景资源文件
     * @param btnClick    点击事件接口
     */
    public void initLeftAndBtnBg(int visibility, int imgId, OnClickListener btnClick) {
        mLeftBtn.setVisibility(visibility);
        //不是GONE时才设置背景和监听
        if(visibility != View.GONE) {
            mLeftBtn.setBackgroundResource(imgId);
            mLeftBtn.setOnClickListener(btnClick);
        }
    }

    /**
     * 初始化左侧按钮与标题
     *  @param visibility 显示代码
     */
    public void initTitleLeftBtn(int visibility, String title, OnClickListener btnClick) {
        mLeftBtn.setVisibility(visibility);
        // When the button is GONE the title text is left unchanged and no listener is set.
        if(visibility != View.GONE) {
            mTitleTv.setText(title);
            mLeftBtn.setOnClickListener(btnClick);
        }
    }

}
