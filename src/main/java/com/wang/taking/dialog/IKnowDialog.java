/*
 * A modal notice dialog with a title, a message and one confirm button. The constructor inflates
 * the layout, turns off cancelling by a tap outside and finds the three text views, so any setter
 * can be called right after construction. Each setter returns the dialog itself, so calls can be
 * chained before show().
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;

public class IKnowDialog extends Dialog {
  private Context mContext;
  private TextView tv_iKnow,tv_message,tv_title;

  public IKnowDialog(Context context, int themeResId) {
    super(context, themeResId);
    mContext = context;
    setContentView(R.layout.dialog_iknow);
    setCanceledOnTouchOutside(false);
    init();
  }
  private void init() {
    tv_title = findViewById(R.id.dialog_title);
    tv_message = findViewById(R.id.dialog_message);
    tv_iKnow = findViewById(R.id.dialog_iKnow);

    // By default the confirm button cancels the dialog. setOkTextClickListener replaces this
    // listener, so a replacement listener has to close the dialog itself if that is wanted.
    tv_iKnow.setOnClickListener(v ->
    {
      cancel();
    });
  }

  public IKnowDialog setTitle(String title)
  {
    tv_title.setText(title);
    return this;
  }

  public IKnowDialog setMessage(String msg)
  {
    tv_message.setText(msg);
    return this;
  }


  public IKnowDialog setMessageGravity(int gravity)
  {
    tv_message.setGravity(gravity);
    return this;
  }
  public IKnowDialog setOKTextView(String text)
  {
    tv_iKnow.setText(text);
    return this;
  }
  public IKnowDialog setMessageTextColor(int resId)
  {
    // resId is a color resource id, not a color value; it is resolved through the context's
    // resources. The same applies to setTitleTextColor.
    tv_message.setTextColor(mContext.getResources().getColor(resId));
    return this;
  }
  public IKnowDialog setMessageTextSize(float size)
  {
    tv_message.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    return this;
  }
  public IKnowDialog setTitleTextColor(int resId)
  {
    tv_title.setTextColor(mContext.getResources().getColor(resId));
    return this;
  }
  public IKnowDialog setTitleTextSize(float size)
  {
    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    return this;
  }
  public IKnowDialog setTitleGone()
  {
    tv_title.setVisibility(View.GONE);
    return this;
  }
  public IKnowDialog setOkTextColor(String colorStr){
    // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for a
    // string it cannot parse.
    tv_iKnow.setTextColor(Color.parseColor(colorStr));
    return this;
  }
  /**
   * 调用此方法则覆盖默认的点击事件（cancel）
   */
  public IKnowDialog setOkTextClickListener(View.OnClickListener listener){
    tv_iKnow.setOnClickListener(listener);
    return this;
  }

}
