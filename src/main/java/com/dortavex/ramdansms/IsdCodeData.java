package com.dortavex.ramdansms;

/**
 * One list row. RamdanSmsListActivity fills only StatusText, with the entry text.
 */
public class IsdCodeData {
	String StatusText,Isdcode;

	public String getStatusText() {
		return StatusText;
	}

	public void setStatusText(String statusText) {
		StatusText = statusText;
	}
	/**
	 * Fields start as empty strings rather than null.
	 */
	public IsdCodeData() {
		StatusText= "";
		Isdcode = "";
	}
	public String getIsdcode() {
		return Isdcode;
	}

	public void setIsdcode(String isdcode) {
		Isdcode = isdcode;
	}
}
