/*
 * Represents one fee option parsed from JSON. Extra old-price and discount figures are derived
 * from its underscore-separated value string by parseValue. The JSON constructor reads the plain
 * keys first and then calls parseValue, so oldMoney and discount depend on value already being
 * set. The Parcel constructor and writeToParcel share one field order, and clone returns a
 * field-by-field copy.
 */
package com.norrobex.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.norrobex.protocol.control.dataControl.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FeeInfo implements Parcelable, Cloneable {
   private String msg;
   private float money;
   private int isAble;
   private int isSelected;
   private String value;
   private float oldMoney;
   private float discount;
   private String orderId;
   private String priceStr;
   /**
    * Every constructor sets enabled to true first; only the Parcel path can make it false, from
    * the written byte.
    */
   private boolean enabled;
   private int buyCount;
   private String buyStat;
   /**
    * Set only by the int constructor and setFeeId; neither the JSON nor the Parcel path carries
    * it, so it is 0 after those.
    */
   private int feeId;

   public FeeInfo() {
      this.enabled = true;
   }

   public FeeInfo(int feeId) {
      this.enabled = true;
      this.feeId = feeId;
   }

   /**
    * A null js leaves only enabled set. A JSONException from any read skips the rest, including
    * parseValue, so oldMoney and discount stay 0.
    */
   public FeeInfo(JSONObject js) {
      this.enabled = true;
      if(js != null) {
         try {
            this.msg = JsonUtils.getString("msg", js);
            this.money = JsonUtils.getFloat("money", js);
            this.isAble = JsonUtils.getInt("isable", js);
            this.isSelected = JsonUtils.getInt("isselected", js);
            this.value = JsonUtils.getString("value", js);
            this.orderId = JsonUtils.getString("orderid", js);
            this.buyCount = JsonUtils.getInt("buycount", js);
            this.buyStat = JsonUtils.getString("buyStat", js);
            // Must follow the value read above, because it parses this.value. A non-numeric fourth
            // or fifth part makes Float.parseFloat throw NumberFormatException, which the
            // JSONException catch does not cover.
            this.parseValue(this.value);
         } catch (JSONException e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Reads fields in exactly writeToParcel's order; feeId is not in the stream and stays 0.
    * enabled is first set true, then replaced by the stored byte, where any nonzero byte means
    * true.
    */
   protected FeeInfo(Parcel in) {
      this.enabled = true;
      this.msg = in.readString();
      this.money = in.readFloat();
      this.isAble = in.readInt();
      this.isSelected = in.readInt();
      this.value = in.readString();
      this.oldMoney = in.readFloat();
      this.discount = in.readFloat();
      this.orderId = in.readString();
      this.priceStr = in.readString();
      this.enabled = in.readByte() != 0;
      this.buyCount = in.readInt();
      this.buyStat = in.readString();
   }

   public String getBuyStat() {
      return this.buyStat;
   }

   public void setBuyStat(String buyStat) {
      this.buyStat = buyStat;
   }

   public String getOrderId() {
      return this.orderId;
   }

   public int getBuyCount() {
      return this.buyCount;
   }

   public void setBuyCount(int buyCount) {
      this.buyCount = buyCount;
   }

   public float getOldMoney() {
      return this.oldMoney;
   }

   public void setOldMoney(float oldMoney) {
      this.oldMoney = oldMoney;
   }

   public float getDiscount() {
      return this.discount;
   }

   public void setDiscount(float discount) {
      this.discount = discount;
   }

   public String getMsg() {
      return this.msg;
   }

   public void setMsg(String msg) {
      this.msg = msg;
   }

   public float getMoney() {
      return this.money;
   }

   public void setMoney(float money) {
      this.money = money;
   }

   public int getIsAble() {
      return this.isAble;
   }

   public String getPriceStr() {
      return this.priceStr;
   }

   public void setIsAble(int isAble) {
      this.isAble = isAble;
   }

   public int getIsSelected() {
      return this.isSelected;
   }

   public void setIsSelected(int isSelected) {
      this.isSelected = isSelected;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public void setPriceStr(String priceStr) {
      this.priceStr = priceStr;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public int getFeeId() {
      return this.feeId;
   }

   public void setFeeId(int feeId) {
      this.feeId = feeId;
   }

   // The value is underscore-separated; parts 5 and 4 hold the old money and the discount.
   public void parseValue(String value) {
      // Checking the literal's equals first keeps a null value from throwing. Example:
      // "a_b_c_d_0.8_10" splits into six parts, so oldMoney becomes 10.0 and discount 0.8; with
      // five parts only discount is set. String.split drops trailing empty parts, so
      // "a_b_c_d_0.8_" gives five parts and oldMoney keeps its previous value.
      if(!"".equals(value) && value != null) {
         String[] values = value.split("_");
         int valuesCount = values.length;
         // These length checks keep each index in range, so getSplitPart's empty-string fallback
         // is never reached from here.
         if(valuesCount > 5) {
            this.oldMoney = Float.parseFloat(getSplitPart(values, 5));
         }

         if(valuesCount > 4) {
            this.discount = Float.parseFloat(getSplitPart(values, 4));
         }

      }
   }

   /**
    * Any exception is swallowed, so a negative index or a null array also returns the empty
    * string.
    */
   public static String getSplitPart(String[] values, int index) {
      String ret = "";

      try {
         ret = values[index];
      } catch (Exception e) {
         // A missing part yields an empty string.
      }

      return ret;
   }

   /**
    * super.clone copies each field as is. All fields are primitives or immutable Strings, so the
    * copy can be changed without affecting the original.
    */
   public Object clone() throws CloneNotSupportedException {
      return (FeeInfo)super.clone();
   }

   public String toString() {
      return "FeeInfo [msg=" + this.msg + ", money=" + this.money + ", isAble=" + this.isAble + ", isSelected=" + this.isSelected + ", value=" + this.value + ", ollMoney=" + this.oldMoney + ", discount=" + this.discount + ", orderid=" + this.orderId + ", priceStr=" + this.priceStr + ", buyStat=" + this.buyStat + ",, buycount=" + this.buyCount + "]";
   }

   public int describeContents() {
      return 0;
   }

   /**
    * enabled travels as a byte of 1 or 0; this order must stay in step with the Parcel
    * constructor.
    */
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.msg);
      dest.writeFloat(this.money);
      dest.writeInt(this.isAble);
      dest.writeInt(this.isSelected);
      dest.writeString(this.value);
      dest.writeFloat(this.oldMoney);
      dest.writeFloat(this.discount);
      dest.writeString(this.orderId);
      dest.writeString(this.priceStr);
      dest.writeByte((byte)(this.enabled?1:0));
      dest.writeInt(this.buyCount);
      dest.writeString(this.buyStat);
   }

   /**
    * Delegates to the protected Parcel constructor, which holds the read order.
    */
   public static final Creator<FeeInfo> CREATOR = new Creator() {
      public FeeInfo createFromParcel(Parcel source) {
         return new FeeInfo(source);
      }

      public FeeInfo[] newArray(int size) {
         return new FeeInfo[size];
      }
   };
}
