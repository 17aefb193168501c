/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.zallelix.common.topograph.impl;

public class ChangeJGraphReadMe {
}
