package com.wang.taking.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.QuestionInfo;

import java.util.List;

import com.wang.taking.utils.DensityUtils;
import com.wang.taking.utils.MyUrlSpan;
import com.wang.taking.utils.DensityUtils;

public class ProblemDetailAdapter extends RecyclerView.Adapter<ProblemDetailAdapter.ProblemDetailViewHolder> {
    private Context context;
    private List<QuestionInfo> questions;
    private ProblemDetailViewHolder holder;
    /**
     * Screen height in dp, computed once in the constructor, so a resize after construction is not
     * picked up.
     */
    private int textMinHeight;

    public ProblemDetailAdapter(Context context){
        this.context=context;
        textMinHeight= DensityUtils.pxToDp(context, DensityUtils.getScreenHeight(context));
    }

    @NonNull
    @Override
    public ProblemDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_problem_detail, parent, false);
        holder = new ProblemDetailViewHolder(view);
        return holder;
    }

    /**
     * Beyond setting the movement method, does nothing unless the text is Spannable and already
     * holds URLSpans.
     */
    private void linkifyUrls(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence text = textView.getText();
        if(text instanceof Spannable) {

            int end = text.length();
            Spannable sp = (Spannable)textView.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            if(urlSpans.length == 0) {
                return;
            }
            // Replace only http:// links with the app's own click span
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // The builder copied the text along with its spans, so each MyUrlSpan is added on top
            // of the copied URLSpan rather than in its place. Start and end come from the original
            // Spannable, whose offsets match the copy.
            for (URLSpan span : urlSpans) {
                String tel = span.getURL();
                if(tel.indexOf("http://") == 0) {
                    MyUrlSpan clickSpan = new MyUrlSpan(context,tel);
                    int start = sp.getSpanStart(span);
                    int endNum = sp.getSpanEnd(span);
                    // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins the span,
                    // while text inserted at its end does not.
                    style.setSpan(clickSpan, start, endNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            textView.setText(style);
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ProblemDetailViewHolder holder, int position) {
      // Paragraphs in the answer are separated by "=====". For example, "A=====B" becomes two
      // lines, each starting with two ideographic spaces and ending with a newline, the last line
      // included.
      String [] items=questions.get(position).getAnswer().split("=====");
      StringBuffer buffer=new StringBuffer();
        for (int i = 0; i < items.length; i++) {
            buffer.append("　　"+items[i]+"\n");
        }
      holder.answer.setText(buffer);
      // The minimum height is the screen height less 340dp: an 800dp-tall screen gives 460dp,
      // converted back to pixels. A screen shorter than 340dp gives a negative value.
      holder.answer.setMinHeight(DensityUtils.dpToPx(context,textMinHeight-340));
      holder.title.setText(questions.get(position).getTitle());
      // Must run after setText, because it reads the text already on the view.
      linkifyUrls(holder.answer);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setQuestions(List<QuestionInfo> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return questions==null?0:questions.size();
    }

    class ProblemDetailViewHolder extends RecyclerView.ViewHolder {

        TextView title,answer;
        public ProblemDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.itemProblemDetailTitle);
            answer=itemView.findViewById(R.id.itemProblemDetailAnswer);

        }
    }

}
