/*
 * Lists exam entries from MoonBean2 objects, each row with a title, a status text, a score line,
 * an analysis row and an action button. onBindViewHolder picks the texts, colors and visibilities
 * from position, answerType, isAllowed and isPass. Taps on the action button are reported through
 * the listener registered with onItemClick.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.entity.MoonBean2;
import com.talrodor.liangongbao.questions.interfaces.OnReyItemClickListener;

import java.util.List;

public class RvMoonAdapter2 extends RecyclerView.Adapter<RvMoonAdapter2.ViewHolder> {
    private OnReyItemClickListener onReyItemClickListener;
    /**
     * getItemViewType returns this value for every position, so all rows share one view type and
     * any holder can be recycled for any row.
     */
    public static final int ITEM_TYPE = 0x3e8;
    private List<MoonBean2> mList;
    private Context mContext;

    public RvMoonAdapter2(Context context, List<MoonBean2> mlist) {
        this.mContext = context;
        // Kept by reference; a null list gives zero rows in getItemCount.
        mList = mlist;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.moon_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.tv_Name.setText(mList.get(position).getTitle());
            // The first row always makes the button visible before the switch, while later rows
            // with answerType 0 hide both the button and the score, and case 0 does not show them
            // again. For example, row 0 with answerType 0 shows 开始考试, but row 2 with answerType 0
            // shows no button. For other answerType values, only case 1 sets the button's
            // visibility.
            if (position == 0) {
                holder.tv_Ans.setVisibility(View.VISIBLE);
            } else if (position > 0 ) {
                if (mList.get(position).getAnswerType()==0){
                    holder.tv_Ans.setVisibility(View.GONE);
                    holder.tv_socre.setVisibility(View.GONE);
                }
            }
            // Type 0 is not yet taken: the button starts the exam and the analysis row and score are hidden.
            // Type 1 is taken: retry appears only when isAllowed is 1, and isPass == 1 picks the
            // pass text over the fail text. Other values leave the texts unchanged.
            switch (mList.get(position).getAnswerType()){
                case 0:
                    holder.tv_Ans.setText("开始考试");
                    holder.Tv_Stuats.setText("未考试");
                    holder.Tv_Stuats.setTextColor(mContext.getResources().getColor(R.color.center_left_text_color_gray));
                    holder.lljiexi.setVisibility(View.GONE);
                    holder.tv_socre.setVisibility(View.GONE);

                    break;
                case 1:
                    holder.Tv_Stuats.setText("已考试");
                    holder.lljiexi.setVisibility(View.VISIBLE);

                    //再考一次,isAllowed 为 1 时可以
                    if (mList.get(position).getIsAllowed() == 1) {
                         holder.tv_Ans.setText("再考一次");
                         holder.tv_Ans.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_Ans.setVisibility(View.GONE);
                    }

                    holder.tv_socre.setVisibility(View.VISIBLE);
                    // The score line ends in 合格 when isPass is 1 and in 不合格 for any other value,
                    // e.g. score 85 with isPass 1 reads 最终成绩：85分/合格.
                    if (mList.get(position).getIsPass()==1){
                        holder.tv_socre.setText("最终成绩："+mList.get(position).getScore()+"分/合格");
                    }else {
                        holder.tv_socre.setText("最终成绩："+mList.get(position).getScore()+"分/不合格");
                    }
                    holder.Tv_Stuats.setTextColor(mContext.getResources().getColor(R.color.lanse));
                    break;
                default:
                    break;
            }

        // The listener field is read at tap time, so a listener registered after binding still
        // receives taps; the position passed is the one from this bind.
        holder.tv_Ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReyItemClickListener != null) {
                    onReyItemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (mList == null) {return 0;} else { return mList.size(); }
    }

    /**
     * Only registers the button listener; passing null stops taps from being reported.
     */
    public void onItemClick(OnReyItemClickListener listener) {
        this.onReyItemClickListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Name)
        TextView tv_Name;
        @BindView(R.id.tv_socre)
        TextView tv_socre;
        @BindView(R.id.tv_Ans)
        TextView tv_Ans;
        @BindView(R.id.Tv_Stuats)
        TextView Tv_Stuats;
        @BindView(R.id.lljiexi)
        LinearLayout lljiexi;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
