/*
 * Holds one banner AbaseBean, created eagerly so bannerBean starts non-null.
 */
package com.norvetec.baodian.entity;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

public class HomeBean
{
	public AbaseBean bannerBean = new AbaseBean();

	public HomeBean()
	{

	}
}
