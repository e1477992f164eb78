/*
 * Shows a fixed agreement text, read line by line from the raw resource "deal" into a TextView;
 * the back image closes the screen. Any exception while opening or reading is printed, and the
 * text view is left unchanged.
 */
package com.ixnorex.serviceopening.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import per.equal.framework.ui.activity.BaseActivity;

/**
 * 用户协议界面
 *
 */
public class HuPinDealActivity extends BaseActivity implements View.OnClickListener {
	
	private TextView tv_head,tv_deal;
	private ImageView image_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hu_pin_deal);
		initViews();
		initData();
		setListeners();
	}

	@Override
	public void initViews() {
		tv_deal = (TextView) findViewById(R.id.tv_hupin_deals);
		tv_head = (TextView) findViewById(R.id.tv_hupin_head_blue);
		image_back = (ImageView) findViewById(R.id.image_hupin_back_blue);
	}

	@Override
	public void initData() {
		tv_head.setText("云途协议");
		loadDealText();
	}

	@Override
	public void setListeners() {
		image_back.setOnClickListener(this);
	}
	
	
	/**
	 * readStream's exceptions are caught here, so a failed read shows nothing rather than crashing
	 * the screen.
	 */
	private void loadDealText() {
		try {
		            //加载资源文件  
			        InputStream inputStream = getResources().openRawResource(R.raw.deal);  
	                String text = readStream(inputStream);
		            //设置textview显示  
	                tv_deal.setText(text);
		} catch (Exception e) {
		            e.printStackTrace();
		}	
	}
	
	/**  
	* 封装了一个流转字符串的方法
	* @param is  
	* @return  
	* @throws Exception  
	*/
	 private String readStream(InputStream is) throws Exception {  
			   // InputStreamReader without a charset decodes with the platform default charset.
			   InputStreamReader reader = new InputStreamReader(is);  
			   BufferedReader bufferReader = new BufferedReader(reader);  
			   try {
			   StringBuffer buffer = new StringBuffer("");  
			   String str;  
			   // A "\n" is appended after every line, including the last one, so line breaks
			   // survive; an empty resource yields "".
			   while ((str = bufferReader.readLine()) != null) {  
			    buffer.append(str);
			    buffer.append("\n");
			   }  
			   return buffer.toString();  
			   } finally {
			    // Closing in finally runs even when reading throws. Closing the BufferedReader
			    // also closes the wrapped reader and the raw stream.
			    bufferReader.close();
			   }
	 }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_hupin_back_blue:
			finish();
			break;
		}
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("HuPinDealActivity"); 
	    MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HuPinDealActivity"); 
	    MobclickAgent.onPause(this);
	}

}
