package com.norvetec.baodian.constants;

/**
 * Each constant names one permission check. The two chapter-practice entries differ only in
 * covering the list versus answering.
 */
public enum BaseTestPermissionEnum {
    FreeListPermission,//在线做题-试卷
    FreeAnswerPermission,//在线做题-做题
    SharePermission,//试题下载
    PayPermission,//套餐购买商品ID
    FreeTagListPermission,//章节练习
    FreeTagAnswerPermission//章节练习
}
