/*
 * Holds one payment line as an amount and a description, both strings. The amount is never parsed
 * or rounded here, so any arithmetic is left to callers.
 */
package com.briteza.siss.bean;

public class PayItem {

	String item_amount;
	String item_desc;

	public String getItem_amount() {
		return item_amount;
	}

	public String getItem_desc() {
		return item_desc;
	}

	public void setItem_amount(String item_amount) {
		this.item_amount = item_amount;
	}

	public void setItem_desc(String item_desc) {
		this.item_desc = item_desc;
	}

}
