/*
 * Mutable pair of start and end IP strings with public fields.
 */
package com.zallelix.nms.framework.discover.service;

class StartEndIP {

		public String startIP = "";

		public String endIP = "";
}
