/*
 * Declares five setup hooks for a screen: utilities, view lookup, view data, listeners and network
 * requests; nothing here enforces their call order.
 */
package com.norvetec.baodian.network.async;

public interface InitView {
	/**
	 * 初始化工具
	 */
	void initUtil();
	/**
	 * 找到资源id
	 */
	 void findViews();
	/**
	 * 设置资源内数据
	 */
	 void setViews();
	/**
	 * 设置监听
	 */
	 void setListener();
	/**
	 * 设置网络请求
	 */
	 void netForView();

}
