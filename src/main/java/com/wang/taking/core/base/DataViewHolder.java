/*
 * Fills a view holder's widgets from a data object by reflection. The constructor first binds the
 * holder's views through ButterKnife in BaseViewHolder, then stores the data and runs the fill.
 * Calling setData later replaces the data and fills again. The fill scans fields carrying
 * @DataBinding, reads the value DynamicObject.call returns for each annotation name, and writes it
 * into the widget according to the field's declared type.
 */
package com.wang.taking.core.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.wang.taking.R;
import com.wang.taking.core.base.annotation.DataBinding;
import image.RoundedCornersTransform;
import com.wang.taking.utils.sharePrefrence.DynamicObject;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * 描述:需要根据数据展示的ViewHolder,在定义字段时使用DataBinding注解
 * 1.针对TextView、EditText、Button, 请在注解的dataFormat参数中传入String.format格式
 * 例：@DataBinding(name = "since_time", dataFormat = "年资 %s 个月")
 * 2.其它类型直接使用name = "数据名"
 * dataFormat参数不用传
 */
public class DataViewHolder<T> extends BaseViewHolder {
    private static final String TAG = "DataViewHolder";

    private Context mContext;
    private T data;

    /**
     * Order matters here: super(view) must bind the widget fields before setData reads them, or
     * field.get would return null widgets.
     */
    public DataViewHolder(Context context, View view, T data) {
        super(view);
        mContext = context;
        setData(data);
    }

    public Context getContext() {
        return mContext;
    }

    public T getData() {
        return data;
    }

    /**
     * An IllegalAccessException from the fill, such as for a field this class cannot access, stops
     * the remaining fields and is only printed.
     */
    public void setData(T data) {
        this.data = data;
        try {
            autoFillData();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //根据数据类自动填充控件数据
    private void autoFillData() throws IllegalAccessException {
        // With null data the widgets keep whatever they already show.
        if (data == null) {
            return;
        }
        // Only fields declared directly on the runtime class are scanned; getDeclaredFields skips
        // fields inherited from a superclass.
        Class<?> clazz = this.getClass();
        Field[] fs = clazz.getDeclaredFields();
        for (Field field : fs) {
            DataBinding annotation = field.getAnnotation(DataBinding.class);
            if (annotation != null) {
                String codeKey = annotation.name();
                if (!TextUtils.isEmpty(codeKey)) {
                    DynamicObject dyna = new DynamicObject(data);
                    // Matching uses the declared type's simple name. A field typed as a subclass,
                    // such as a custom TextView, falls to the default branch and is only logged.
                    switch (field.getType().getSimpleName()) {
                        case "TextView":
                            Object text1 = dyna.call(codeKey);
                            TextView textView = (TextView) field.get(this);
                            // With the default format %s, a value of 12 shows as 12 and a null
                            // value shows as the text null.
                            textView.setText(String.format(Locale.getDefault(), annotation.dataFormat(), text1));
                            break;
                        case "ImageView":
                            Object image1 = dyna.call(codeKey);
                            ImageView imageView = (ImageView) field.get(this);
                            // A Bitmap is shown directly and a String is treated as an image path.
                            // Any other value leaves the view unchanged.
                            if (image1 instanceof Bitmap) {
                                imageView.setImageBitmap((Bitmap) image1);
                            } else if (image1 instanceof String) {
                                String imgUrl = (String) image1;
                                if (TextUtils.isEmpty(imgUrl)) {
                                    // An empty path loads the default image, and the break leaves
                                    // the switch so the remote load below is skipped.
                                    Glide.with(mContext).load(R.mipmap.default_img).transform(new RoundedCornersTransform(mContext, 4)).into(imageView);
                                    break;
                                }
                                // The path is appended to the prefix returned by
                                // InterfaceManager.imageHost, then loaded with the same
                                // rounded-corner transform.
                                Glide.with(mContext).load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example")+imgUrl).transform(new RoundedCornersTransform(mContext, 4)).into(imageView);
                            }
                            break;
                        case "EditText":
                            Object text2 = dyna.call(codeKey);
                            EditText editText = (EditText) field.get(this);
                            editText.setText(String.format(Locale.getDefault(), annotation.dataFormat(), text2));
                            break;
                        case "CheckBox":
                            Object checked = dyna.call(codeKey);
                            CheckBox checkBox = (CheckBox) field.get(this);
                            // The value must be a Boolean for this unboxing cast to succeed.
                            checkBox.setChecked((boolean) checked);
                            break;
                        case "Button":
                            Object btnText = dyna.call(codeKey);
                            Button btn = (Button) field.get(this);
                            btn.setText(String.format(Locale.getDefault(), annotation.dataFormat(), btnText));
                            break;
                        default:
                            Log.e(TAG, "autoFillData: not spoort type view: " + codeKey);
                            break;
                    }
                }
            }
        }
    }
}
