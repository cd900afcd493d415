/*
 * Plain holder for a rule name and its integer min and max.
 */
package com.talvaro.data.model.responses;

public class TransferRules {
	public String name;
	public int min;
	public int max;
}
