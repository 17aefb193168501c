/*
 * Declares an empty public class with no fields or methods.
 */
package com.zallelix.common.snmp.impl;

public class ChangeToReadMe {

}
