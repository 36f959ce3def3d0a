/*
 * Maps display names and download-state numbers to mipmap resource ids. getPictureResId matches a
 * title exactly, mostly titles that also appear in FunPointRegistry and StrUtil.
 * getDownloadStateIcon picks an icon from an integer state.
 */
package app.util2

import com.norvetec.baodian.R

class PictureUtil {
    companion object {
        fun getPictureResId(name: String): Int {
            // Unknown names, including any spelling difference, fall back to
            // video_management_fail, and the two 考点精讲 titles share one icon.
            return when(name){
                "名师圈题辅导课"->R.mipmap.video_management_msqt
                "重点案例精讲课"->R.mipmap.video_management_zdal

                "高频考点冲刺课"->R.mipmap.video_management_gpkd
                "易混易错培训课"->R.mipmap.video_management_yhyc
                "真题精讲"->R.mipmap.video_management_ztjj
                "真题解析"->R.mipmap.video_management_ztjx
                "专项专练"->R.mipmap.video_management_zxzl
                "缓存任务"->R.mipmap.video_management_caching


                "冲刺加血包"->R.mipmap.video_management_ccjx
                "救命稻草"->R.mipmap.video_management_jmdc
                "考前冲刺"->R.mipmap.video_management_kqcc
                "论文指导"->R.mipmap.video_management_lwzd
                "理论精讲课"->R.mipmap.video_management_lljjk
                "实践操作课"->R.mipmap.video_management_sjczk
                "一模练讲评"->R.mipmap.video_management_ymljp
                "夺分密题精讲课"->R.mipmap.video_management_dfmtjjk
                "双师考前助力课"->R.mipmap.video_management_sszl
                "考点精讲","考点精讲课"->R.mipmap.video_management_kdjj
                else->R.mipmap.video_management_fail
            }
        }

        fun getDownloadStateIcon(state: Int):Int{
            return when (state) {
                1 -> {
                    R.mipmap.video_download_wait
                }
                3, 4 -> {
                    R.mipmap.video_download_downloading
                }
                2 -> {
                    R.mipmap.video_download_pause
                }
                else -> {
                    // State 2 and any value other than 1, 3 or 4, such as 0 or -1, all return the
                    // pause icon.
                    R.mipmap.video_download_pause
                }
            }
        }
    }
}
