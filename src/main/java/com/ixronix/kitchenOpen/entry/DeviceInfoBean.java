/*
 * An empty Serializable type with no fields or methods.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class DeviceInfoBean implements Serializable {
}
