package com.dortavex.ramdansms;

/**
 * One list row. RamdanSmsListActivity fills only CountryName, with the entry text.
 */
public class IsdCodeData {
	String CountryName,Isdcode;

	public String getCountryName() {
		return CountryName;
	}

	public void setCountryName(String countryName) {
		CountryName = countryName;
	}
	/**
	 * Fields start as empty strings rather than null.
	 */
	public IsdCodeData() {
		CountryName= "";
		Isdcode = "";
	}
	public String getIsdcode() {
		return Isdcode;
	}

	public void setIsdcode(String isdcode) {
		Isdcode = isdcode;
	}
}
