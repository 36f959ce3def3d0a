package com.norvetec.baodian.entity

/**
 * Holds no fields or behavior; instances carry no state at all.
 */
class AgreementUiBean {
}
