/*
 * Gson model of one winning range: From and To bounds as integers, Percent and WinningAmount as
 * strings.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class WinningRange
{
  @SerializedName("From")
  public int from;
  @SerializedName("Percent")
  public String percent;
  @SerializedName("To")
  public int to;
  @SerializedName("WinningAmount")
  public String winningAmount;
}
