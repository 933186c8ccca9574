/*
 * Serializable marker type with no fields of its own, derived from BaseBean.
 */
package com.obneria.amanvpn.bean;

public class AllowPopup extends BaseBean {
}
