/*
 * Declares UserBuyUIBean, a class with no properties or methods.
 */
package com.norvetec.baodian.entity

class UserBuyUIBean {
}
