/*
 * Shows a web page inside a popup. updateData sets up the title bar so that back steps through the
 * page history and closes the popup only when there is none. It then shows a spinning loading
 * overlay, installs a client that keeps link navigation inside this view and hides the overlay a
 * second after each page finishes, and finally loads the URL.
 */
package com.sylatia.bolang.ui.popupwindow.Web;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseActivity;
import com.sylatia.bolang.base.BasePopupWindow;
import com.sylatia.bolang.ui.view.MyWebView;
import com.sylatia.bolang.ui.view.TopTitleBar;

public class WebPopupWindows extends BasePopupWindow {

	private ImageView img;
	private RelativeLayout rel;
	private MyWebView webview;
	/**
	 * Created on the thread that builds the popup; the overlay-hiding task is posted to it after a
	 * page finishes.
	 */
	private Handler handler = new Handler();

	public WebPopupWindows(BaseActivity activity) {
		super(activity, R.layout.popup_webview);
	}
	
	@Override
	protected void initView() {}

	public void updateData(String title,String url) {
		TopTitleBar topTitleBar = (TopTitleBar) getRootView().findViewById(R.id.topTitleBar);
		topTitleBar.initTitleLeftBtn(0,title, new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (webview.canGoBack()) {
					webview.goBack();
				} else {
					dismiss();
				}
			}
		});


		// These are kept in fields because the delayed task in onPageFinished reads them later,
		// after this method has returned.
		rel = (RelativeLayout) getRootView().findViewById(R.id.rel);
		img = (ImageView) getRootView().findViewById(R.id.img);
		
		rel.setVisibility(View.VISIBLE);
		Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.loading_progress);
		img.startAnimation(anim);
		
		webview = (MyWebView) getRootView().findViewById(R.id.webview);
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link here and returning true keeps navigation inside this WebView
				// rather than handing the URL elsewhere.
				view.loadUrl(url);
				return true;
			}
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				// Waits 1000 ms before hiding the overlay. The visibility check lets later
				// finishes, such as redirects, pass without redoing the work.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if(rel != null){
							if(rel.getVisibility() == View.VISIBLE){
								if (img != null) {
									img.clearAnimation();
								}
								rel.setVisibility(View.INVISIBLE);
							}
						}
					}
				}, 1000);
				super.onPageFinished(view, url);
			}
		});
		webview.loadUrl(url);
	}

}
