/*
 * A plain RecyclerView adapter that lists the answer options of one question as HTML, each with a
 * label from ExciseUtils and a font size from the saved setting. Callers mark the correct option
 * or options through the two setters, and binding highlights them. For questType 2, highlighting
 * checks a list of positions. For other types it checks one position, with -2 meaning none. Each
 * bind first resets the icon, label and colour, so highlighting can only come from the current
 * state.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.AdConfigUtil;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.ImageGetterUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import java.util.ArrayList;
import java.util.List;

public class QuesItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's list. getItemCount treats null
     * as zero items.
     */
    List<String> quesOption = new ArrayList<>();
    private Context context;
    private int questType;
    private List<Integer> multiStandardPos = new ArrayList<>();//正确答案位置
    /**
     * The value -2 means no correct single option is set, so no row is highlighted.
     */
    private int singleStandardPos = -2;

    public QuesItemAdapter(Context context, List<String> quesOptions, int questType) {
        this.context = context;
        this.quesOption = quesOptions;
        this.questType = questType;
    }

    /**
     * The list is stored by reference, not copied. Neither setter notifies the adapter, so the
     * caller must refresh the list for the change to show.
     */
    public void setMultiChance(List<Integer> multiSelectedPos) {
        this.multiStandardPos = multiSelectedPos;
    }

    public void setSingleStandardPos(int singleStandardPos) {
        this.singleStandardPos = singleStandardPos;
    }

    //创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_mock, parent, false);
        return new ViewHolder(view);
    }

    //绑定holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        ViewHolder viewHolder = (ViewHolder) mHolder;
        int layoutPosition = viewHolder.getLayoutPosition();
        // This local variable holds the option's HTML and shadows the Context field, which is why
        // the lines below use this.context.
        String context = quesOption.get(layoutPosition);
        // The label comes from ExciseUtils.getSelectedAns for this row's layout position.
        viewHolder.tv_no.setText("" + ExciseUtils.getSelectedAns(layoutPosition));
        //设置字号
        int exerciseTextsize = LocalModle.getExerciseTextsize();
        // Settings 1 to 4 map to sizes 18 to 21dp. Any other value leaves the size unchanged, so a
        // reused view keeps its earlier size.
        if (exerciseTextsize == 1){
            viewHolder.ques_body.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        } else if (exerciseTextsize == 2){
            viewHolder.ques_body.setTextSize(TypedValue.COMPLEX_UNIT_DIP,19);
        } else if (exerciseTextsize == 3){
            viewHolder.ques_body.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
        } else if (exerciseTextsize == 4){
            viewHolder.ques_body.setTextSize(TypedValue.COMPLEX_UNIT_DIP,21);
        }
        // Images in the HTML are loaded by MyImageGetter and sized against the device width minus
        // 20dp in pixels.
        viewHolder.ques_body.setText(Html.fromHtml(context, new ImageGetterUtils.MyImageGetter(this.context, viewHolder.ques_body, 2, AdConfigUtil.deviceWidth - Dp2pxUtil.dp2px(20), false), null));
        // These three resets undo any highlight a recycled holder carried from its previous row.
        viewHolder.ques_type.setImageResource(R.drawable.icon_exam_yuan);
        viewHolder.tv_no.setVisibility(View.VISIBLE);
        viewHolder.ques_body.setTextColor(Color.parseColor("#333333"));

        // For questType 2, each position in multiStandardPos is highlighted. A null or empty list
        // highlights nothing.
        if (questType == 2) {//多选
            if (multiStandardPos != null && multiStandardPos.size() > 0) {
                if (multiStandardPos.contains(position)) {
                    viewHolder.ques_type.setImageResource(R.drawable.rectblue_right);
                    viewHolder.tv_no.setVisibility(View.GONE);
                    viewHolder.ques_body.setTextColor(Color.parseColor("#1E5ADC"));
                }
            }
        } else { //单选，判断
            // For other question types, only the row equal to singleStandardPos is marked. For
            // example, a value of 1 highlights the second option.
            if (singleStandardPos != -2) {
                if (singleStandardPos == position) {
                    viewHolder.ques_type.setImageResource(R.drawable.icon_exam_dui);
                    viewHolder.tv_no.setVisibility(View.GONE);
                    viewHolder.ques_body.setTextColor(Color.parseColor("#1E5ADC"));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return quesOption != null ? quesOption.size() : 0;
    }

    //自定义itemholder
    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewGroup root_ques;
        private ImageView ques_type;
        private TextView tv_no;
        private TextView ques_body;

        public ViewHolder(View itemView) {
            super(itemView);
            root_ques = itemView.findViewById(R.id.root_ques);
            ques_type = itemView.findViewById(R.id.ques_type);
            tv_no = itemView.findViewById(R.id.tv_no);
            ques_body = itemView.findViewById(R.id.ques_body);
        }
    }
}
