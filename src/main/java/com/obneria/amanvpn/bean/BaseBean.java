/*
 * Serializable root shared by the data beans, letting them be stored in a Bundle as Serializable
 * values.
 */
package com.obneria.amanvpn.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
