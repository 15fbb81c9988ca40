package com.zendarel.lib_concert.entity;

import android.support.annotation.NonNull;

import com.zendarel.android.entity.NetResult;

/**
 * Each price getter returns 0 when data is absent, so a response without a data object reads as
 * all prices zero.
 */
public class AngleAuth extends NetResult {

  public AngleAuthDataBean data;

  public float getAngleOriginalPrice() {
    return data != null ? data.angleOriginalPrice : 0;
  }

  public float getAngleVipPrice() {
    return data != null ? data.angleVipPrice : 0;
  }

  public float getPrice() {
    return data != null ? data.price : 0;
  }

  @NonNull
  @Override
  public String toString() {
    return "angleOriginalPrice--" + getAngleOriginalPrice() + "--angleVipPrice--"
      + getAngleVipPrice() + "--price--" + getPrice();
  }

  public class AngleAuthDataBean {
    public float angleOriginalPrice;
    public float angleVipPrice;
    public float price;
  }

}
