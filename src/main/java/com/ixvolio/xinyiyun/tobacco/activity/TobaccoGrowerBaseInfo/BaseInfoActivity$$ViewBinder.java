package com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;

public class BaseInfoActivity$$ViewBinder<T extends BaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.ViewIds.yanzhanname, "field 'yanzhanname'");
    target.yanzhanname = finder.castView(view, R.ViewIds.yanzhanname, "field 'yanzhanname'");
    view = finder.findRequiredView(source, R.ViewIds.zhongyandizhi, "field 'zhongyandizhi'");
    target.zhongyandizhi = finder.castView(view, R.ViewIds.zhongyandizhi, "field 'zhongyandizhi'");
    view = finder.findRequiredView(source, R.ViewIds.name, "field 'name'");
    target.name = finder.castView(view, R.ViewIds.name, "field 'name'");
    view = finder.findRequiredView(source, R.ViewIds.phonenum, "field 'phonenum'");
    target.phonenum = finder.castView(view, R.ViewIds.phonenum, "field 'phonenum'");
    view = finder.findRequiredView(source, R.ViewIds.hukoucehao, "field 'hukoucehao'");
    target.hukoucehao = finder.castView(view, R.ViewIds.hukoucehao, "field 'hukoucehao'");
    view = finder.findRequiredView(source, R.ViewIds.idcard, "field 'idcard'");
    target.idcard = finder.castView(view, R.ViewIds.idcard, "field 'idcard'");
    view = finder.findRequiredView(source, R.ViewIds.bank, "field 'bank'");
    target.bank = finder.castView(view, R.ViewIds.bank, "field 'bank'");
    view = finder.findRequiredView(source, R.ViewIds.homezhuzhi, "field 'homezhuzhi'");
    target.homezhuzhi = finder.castView(view, R.ViewIds.homezhuzhi, "field 'homezhuzhi'");
    view = finder.findRequiredView(source, R.ViewIds.zizhi, "field 'zizhi'");
    target.zizhi = finder.castView(view, R.ViewIds.zizhi, "field 'zizhi'");
    view = finder.findRequiredView(source, R.ViewIds.img_add_idcard_positive, "field 'imgAddIdcardPositive' and method 'onClick'");
    target.imgAddIdcardPositive = finder.castView(view, R.ViewIds.img_add_idcard_positive, "field 'imgAddIdcardPositive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.ViewIds.img_add_idcard_reverse, "field 'imgAddIdcardReverse' and method 'onClick'");
    target.imgAddIdcardReverse = finder.castView(view, R.ViewIds.img_add_idcard_reverse, "field 'imgAddIdcardReverse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.ViewIds.jichuxinxijiucuo, "field 'jichuxinxijiucuo' and method 'onClick'");
    target.jichuxinxijiucuo = finder.castView(view, R.ViewIds.jichuxinxijiucuo, "field 'jichuxinxijiucuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.ViewIds.yhzh, "field 'yhzh' and method 'onClick'");
    target.yhzh = finder.castView(view, R.ViewIds.yhzh, "field 'yhzh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.ViewIds.pianquname, "field 'pianquname'");
    target.pianquname = finder.castView(view, R.ViewIds.pianquname, "field 'pianquname'");
    view = finder.findRequiredView(source, R.ViewIds.cunzuname, "field 'cunzuname'");
    target.cunzuname = finder.castView(view, R.ViewIds.cunzuname, "field 'cunzuname'");
  }

  @Override public void unbind(T target) {
    target.yanzhanname = null;
    target.zhongyandizhi = null;
    target.name = null;
    target.phonenum = null;
    target.hukoucehao = null;
    target.idcard = null;
    target.bank = null;
    target.homezhuzhi = null;
    target.zizhi = null;
    target.imgAddIdcardPositive = null;
    target.imgAddIdcardReverse = null;
    target.jichuxinxijiucuo = null;
    target.yhzh = null;
    target.pianquname = null;
    target.cunzuname = null;
  }
}
