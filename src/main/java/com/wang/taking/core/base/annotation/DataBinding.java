package com.wang.taking.core.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述: 在Activity或viewholder中根据属性名填充数据
 * url类型的网络图片会自动添加前缀
 */
@Inherited
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface DataBinding {
    /** 根据data中的属性名填充相应的View */
    String name();
    /** 格式化控件数据 */
    String dataFormat() default "%s";
}
