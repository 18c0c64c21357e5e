/*
 * Binds one BkSurroundingItemBean into the item's view binding, reading its BkSurroundingEntity
 * and turning sky codes into icons and texts through WeatherUtils.
 */
package com.module.surrounding.holder;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.TsCommItemHolder;
import com.module.surrounding.bean.BkSurroundingItemBean;
import com.module.surrounding.databinding.BkSurroundingItemViewBinding;
import com.service.surrounding.bean.BkSurroundingEntity;

import java.util.List;

import unnamed.WeatherUtils;

/**
 * One surrounding city: its name, its temperature range and its day and night weather.
 */
public class BkSurroundItemHolder extends TsCommItemHolder<BkSurroundingItemBean> {

    private final BkSurroundingItemViewBinding binding;

    public BkSurroundItemHolder(@NonNull BkSurroundingItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(BkSurroundingItemBean bean, List<Object> payloads) {
        // Without a bean or an entity, the views are left as they were and nothing is set.
        BkSurroundingEntity entity = bean == null ? null : bean.getEntity();
        if (entity == null) {
            return;
        }
        binding.areaName.setText(entity.getAreaName());
        // Example: min 3.6 and max 12.4 give "4~12°"; a missing min gives "-~12°".
        binding.temp.setText(temperature(entity.getMinTemperature()) + "~" + temperature(entity.getMaxTemperature()) + "°");
        // Day and night use the same lookup and differ only in the last flag, false for day and
        // true for night.
        binding.dayIcon.setImageDrawable(WeatherUtils.getStaticSkycon(mContext, entity.getDaySkyCon(), false));
        binding.dayDesc.setText(WeatherUtils.getWeatherText(entity.getDaySkyCon()));
        binding.nightIcon.setImageDrawable(WeatherUtils.getStaticSkycon(mContext, entity.getNightSkyCon(), true));
        binding.nightDesc.setText(WeatherUtils.getWeatherText(entity.getNightSkyCon()));
    }

    /** Whole degrees; "-" when the server gave none. */
    private static String temperature(Float value) {
        // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2.
        return value == null ? "-" : String.valueOf(Math.round(value));
    }
}
