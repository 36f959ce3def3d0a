package com.norvetec.baodian.entity;

/**
 * Answer of a practice submission (ExamRecordPresenter.parseCommitPy); nothing reads its fields.
 */
public class UserCommitPyBean {
}
