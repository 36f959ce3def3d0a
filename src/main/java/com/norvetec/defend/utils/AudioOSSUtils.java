package com.norvetec.defend.utils;

/**
 * 答辩录音的 OSS 上传工具. AudioRecorder only holds a field of this type; the upload itself runs
 * through DefendPayPresenter.requestDefendCallback and AudioUploadMapper, so the class has no
 * members of its own.
 */
public class AudioOSSUtils {
}
