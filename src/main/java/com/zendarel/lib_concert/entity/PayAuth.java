/*
 * The getters are thin, null-guarded reads of the public data object, and the plain price getters
 * forward to the angle ones, so a concert and an angle read the same fields. concertId sits
 * outside data and is set through its own setter.
 */
package com.zendarel.lib_concert.entity;

import android.support.annotation.NonNull;

import com.zendarel.android.entity.NetResult;

import java.io.Serializable;

/**
 * The pay-auth answer for a concert or an angle: its price (0 or below once paid or when free),
 * the original and member prices, and what the cashier needs (payInfo). Each price getter returns
 * 0 and each flag false when data is absent, so a response without a data object reads as all
 * prices zero.
 */
public class PayAuth extends NetResult {

  /**
   * Public, so callers can also read or replace it directly; the getters add only the null check.
   */
  public AngleAuthDataBean data;

  /** The concert this answer was asked for. */
  private String concertId;

  public void setConcertId(String concertId) {
    this.concertId = concertId;
  }

  public float getAngleOriginalPrice() {
    return data != null ? data.angleOriginalPrice : 0;
  }

  public float getAngleVipPrice() {
    return data != null ? data.angleVipPrice : 0;
  }

  public float getPrice() {
    return data != null ? data.price : 0;
  }

  /**
   * Returns the same figure as getAngleOriginalPrice, because data has no separate original price
   * for a whole concert.
   */
  public float getOriginalPrice() {
    return getAngleOriginalPrice();
  }

  public float getVipPrice() {
    return getAngleVipPrice();
  }

  public boolean isDiscount() {
    return data != null && data.discount;
  }

  public boolean isPayLevel() {
    return data != null && data.payLevel;
  }

  public boolean isSinglePayLevel() {
    return data != null && data.singlePayLevel;
  }

  public String getPayInfo() {
    return data != null ? data.payInfo : null;
  }

  @NonNull
  @Override
  public String toString() {
    // Shows only the three prices, each 0.0 when data is absent; the flags and payInfo are left
    // out.
    return "angleOriginalPrice--" + getAngleOriginalPrice() + "--angleVipPrice--"
      + getAngleVipPrice() + "--price--" + getPrice();
  }

  /**
   * An inner class, not a static one, so each instance belongs to a PayAuth and can only be made
   * with one.
   */
  public class AngleAuthDataBean implements Serializable {
    public float angleOriginalPrice;
    public float angleVipPrice;
    public float price;
    /** Member prices apply (a discount to show). */
    public boolean discount;
    /** Only one price row is offered. */
    public boolean payLevel;
    public boolean singlePayLevel;
    /** The order the cashier takes, as JSON text. */
    public String payInfo;
  }

}
