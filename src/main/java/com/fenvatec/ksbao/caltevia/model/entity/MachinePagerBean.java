package com.fenvatec.ksbao.caltevia.model.entity;

/**
 * The data a machine-dialogue panel (BaseMachinePanel) is bound to; the panels in the tree bind
 * none of its fields.
 */
public class MachinePagerBean {
}
