/*
 * Holds three fixed lists of category codes, each as one comma-separated string that begins and
 * ends with a comma. Because every code is wrapped by commas, a search for ",CODE," hits whole
 * entries only: ",ZY_SY," is found in getZySyCodes, but the ",ZY_SYSC," entry does not match it.
 * All three lists are stateless static lookups reached through the companion object.
 */
package app.config2

class KsBaoInfo {
    companion object {
        /**
         * The string is built from literal pieces that each end with a comma, so joining them
         * never fuses two codes; it also includes ZY_SY and ZY_SYSC, the two codes that
         * getZySyCodes returns.
         */
        fun getYysCodes(): String {
            return (",YYSBSYRY_CTYS,YYSB_CDFIYSJS,YYSB_MRIYS,YYSB_MRIJS,YYSB_CTJS,YYSB_DSAJS,YYSB_RXJS,YYSB_LAWLS,YYSB_LAJS,YYSB_HYXYS,YYSB_HYXJS,YYSB_PRK-LASIKYSJS,YYSB_LAYS,"
                    + "WSXTZP_ZYNL,WSXTZP_HLZY,WSXTZP_ZYZY,WSXTZP_MZZY,WSXTZP_KQZY,WSXTZP_LCYX,WSXTZP_YXYX,WSXTZP_GGWSGL,WSXTZP_YXJY,WSXTZP_YXJC,WSXTZP_GGJC,"
                    + "YSDQKH_JLJYYS,YSDQKH_JLKQYS,YSDQKH_JLGWYS,YSDQKH_JLNK,YSDQKH_JLWK,YSDQKH_JLFK,YSDQKH_JLEK,YSDQKH_JLRWJY,YSDQKH_LCYS,YSDQKH_JYYS,YSDQKH_KQYS,YSDQKH_GGWSYS,YSDQKH_RWJY,"
                    + "JC_EJZCXFGCS,JZGC_YJZCXFGCS,"
                    + "KY_ZYZHE,KY_XYZHE,KY_HLZHE,KY_TDXLXYZHE,"
                    + "YYS_ZCYYS,YYS_ZCYYJS,YYS_YYBJS,YYS_LCYYS,"
                    + "YL_YLCJ,YL_YLZJ,YL_YLGJ,YL_YLJS,"
                    + "CXY_GDYX,CZY_GDYX,ZXY_GDYX,ZZY_GDYX,ZGYS_LNSYX,ZGZYS_LNSYX,CJYS_LNSYX,CJZYS_LNSYX,CJYSS_LNSYX,CJZYSS_LNSYX,"
                    + "ZY_GW_ZL,ZY_LCSJJN,ZY_LCZLSJJN,ZY_ZYSJJN,ZY_ZXYSJJN,ZY_ZXYZLSJJN,ZY_KQSJJN,ZY_KQZLSJJN,ZY_GWSJJN,ZY_GWZLSJJN,"
                    + "ZY_KQZY_YTMJ,ZY_LCZY_YTMJ,ZY_GWZY_YTMJ,ZY_ZYZY_YTMJ,ZY_ZYZL_YTMJ,ZY_ZXYZY_YTMJ,ZY_ZXYZL_YTMJ,ZY_ZYZLSJJN,"
                    + "ZY_LCZL_YTMJ,ZY_KQZL_YTMJ,ZY_XCQKZL,ZY_ZYYJD,ZY_ZY_CSZCKH,"
                    + "ZY_XY_YTMJ,ZY_ZYAO_YTMJ,ZY_HS_YTMJ,ZY_SY,ZY_SYSC,"
                    + "HL_SZJK,YXBS_WYKS,"
                    + "WSRC_LCGCCJ,WSRC_LCGCZJ,WSRC_LCGCGJ,WSRC_WSGLCJS,WSRC_GGWSGLZJ,"
                    + "ZYYSZL_LCYX,ZYYSZL_KQYX,ZYYSZL_YXJY,ZYYSZL_YXYX,ZYYSZL_ZYX,"
                    + "BYY_CJ,BYY_ZJ,BYY_GJ,"
                    + "WSSY_LCYXGC,WSSY_ZCHL,WSSY_YX,WSSY_CSYXJS,WSSY_EKX,WSSY_KFYXJS,WSSY_ZYX,WSSY_YKX,WSSY_MZX,WSSY_EBHK,WSSY_CW,WSSY_JSJXXGL,WSSY_WY,"
                    + "WSSY_ZJTN,WSSY_YFYX,WSSY_BLX,WSSY_FCKX,WSSY_WSSYGL,WSSY_YYX,WSSY_FSYXJS,WSSY_ZYIX,"
                    + "YYS_CJYYS,YYS_ZJYYS,YYS_GJYYS,KY_SXZZLL,KY_SXYI,KY_LSXJC,"
                    + "YXSYJS_XETNS,YXSYJS_CHKFS,")
        }
        /**
         * Every code here carries the SJ_ prefix, and the string keeps the same leading and
         * trailing comma form.
         */
        fun getSjCodes(): String {
            return (",SJ_BLK,SJ_CRK,SJ_CSZDX,SJ_EBYHK,SJ_EK,SJ_FCK,SJ_FSX,SJ_GYYYX,SJ_HS,SJ_HSFCTJX,SJ_HSFCXX,SJ_HUSHIHN,SJ_HYX,SJ_JSBX,SJ_JZK,SJ_KFK,"
                    + "SJ_KQK,SJ_LCGNJC,SJ_LCJYK,SJ_MZK,SJ_NK,SJ_PFXBK,SJ_SJNKX,SJ_WK,SJ_WLZLX,SJ_XXLCSXX,SJ_YAOSHIHN,SJ_YIJFCX,SJ_YIJIHN,SJ_YISFCTJX,"
                    + "SJ_YISFCX,SJ_YISHIHN,SJ_YJ,SJ_YJFCTJX,SJ_YK,SJ_YRX,SJ_YS,SJ_YSFCTJX,SJ_YSFCXX,SJ_YX,SJ_YXYXK,SJ_YYGL,SJ_YYGLFCX,SJ_YYGRX,SJ_ZLK,"
                    + "SJ_ZY,SJ_ZYAO,SJ_ZYHL,SJ_ZYYJ,SJ_ZZYXK,")
        }
        /**
         * A short list of two codes, both of which also appear in getYysCodes.
         */
        fun getZySyCodes(): String {
            return ",ZY_SY,ZY_SYSC,"
        }
    }

}
