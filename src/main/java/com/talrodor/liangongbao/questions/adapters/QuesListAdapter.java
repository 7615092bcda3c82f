/*
 * Binds a list of chapter questions into expandable cards, each showing a numbered HTML title, a
 * collect icon and a collapsible section with the answer, the analysis and a nested option list.
 * The expand and collect state of each row lives on the question beans themselves, so
 * onBindViewHolder redraws from them and the expand click writes back to them. Collect taps go to
 * the registered CollectionListener, and report taps open ExercisesReportDialog on the hosting
 * activity.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.AdConfigUtil;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.ImageGetterUtils;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.view.ExercisesReportDialog;

import java.util.ArrayList;
import java.util.List;

public class QuesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor always replaces this initial empty list with the caller's list, which is
     * kept by reference, so later changes to that list show up after a notify call; a null
     * argument is counted as zero rows.
     */
    List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> quesList = new ArrayList<>();

    private Context context;
    String channelName;

    /**
     * Optional; when it is unset, taps on the collect icon do nothing.
     */
    CollectionListener collectionListener;

    /**
     * Receives the tapped question and the position it was bound at; the adapter never changes
     * isCollection or the icon itself, so the receiver must update the bean and rebind the row for
     * the icon to change.
     */
    public interface CollectionListener {
        void onCollectCallback(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean, int position);
    }


    public QuesListAdapter(Context context, List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> quesList, String channelName) {
        this.context = context;
        this.quesList = quesList;
        this.channelName = channelName;
    }


    public void setCollectionListener(CollectionListener collectionListener) {
        this.collectionListener = collectionListener;
    }

    /**
     * Looks up every child view once per inflated row so each bind reuses the references;
     * analeyzeTop is the container with id ll that is shown and hidden together with tv_analyze.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView normal_title;
        private ImageView iv_collect;
        private ImageView iv_expand;
        private LinearLayout layout_expand;
        private RecyclerView recycle;
        private TextView tv3;
        private TextView tv_analyze;
        private LinearLayout analeyzeTop;
        private TextView report_error;

        public ViewHolder(View itemView) {
            super(itemView);
            normal_title = itemView.findViewById(R.id.normal_title);
            iv_collect = itemView.findViewById(R.id.iv_collect);
            iv_expand = itemView.findViewById(R.id.iv_expand);
            layout_expand = itemView.findViewById(R.id.layout_expand);
            recycle = itemView.findViewById(R.id.recycle);
            tv3 = itemView.findViewById(R.id.tv3);
            tv_analyze = itemView.findViewById(R.id.tv_analyze);
            analeyzeTop = itemView.findViewById(R.id.ll);
            report_error = itemView.findViewById(R.id.report_error);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_search_queslist, parent, false
        );
        return new QuesListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mHolder, final int position) {
        final ViewHolder holder = (ViewHolder) mHolder;
        final ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = quesList.get(position);

        // Both branches set the visibility and the icon, so a recycled holder never keeps the
        // previous row's expanded state.
        if (chapterQuestionsBean.isExpand) {
            holder.layout_expand.setVisibility(View.VISIBLE);
            holder.iv_expand.setImageResource(R.drawable.logo_arrow_up);
        } else {
            holder.layout_expand.setVisibility(View.GONE);
            holder.iv_expand.setImageResource(R.drawable.logo_arrow_down);
        }

        if (chapterQuestionsBean.isCollection) {
            holder.iv_collect.setImageResource(R.drawable.yishoucang);
        } else {
            holder.iv_collect.setImageResource(R.drawable.shoucang);
        }

        // A new listener is set on every bind, capturing this row's bean and position, so a
        // recycled holder reports the row it currently shows.
        holder.iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectionListener != null) {
                    collectionListener.onCollectCallback(chapterQuestionsBean, position);
                }
            }
        });

        // Numbering comes from the adapter position, e.g. position 0 puts "&nbsp 1." before the
        // subject; inline images are sized by the image getter to the device width minus 70dp, and
        // the result then goes through ExciseUtils.getSpanString with quesType.
        Spanned spanned = Html.fromHtml("&nbsp " + (position + 1) + "." + chapterQuestionsBean.quesSubject
                , new ImageGetterUtils.MyImageGetter(context, holder.normal_title, 2,
                        AdConfigUtil.deviceWidth - Dp2pxUtil.dp2px(70), true), null);
        holder.normal_title.setText(ExciseUtils.getSpanString(spanned, chapterQuestionsBean.quesType));

        // The analysis text and its header row are shown or hidden together, depending on whether
        // StringUtilMy.stringAvalable accepts quesAnalysis.
        if (StringUtilMy.stringAvalable(chapterQuestionsBean.quesAnalysis)) {
            holder.tv_analyze.setVisibility(View.VISIBLE);
            holder.tv_analyze.setText("" + chapterQuestionsBean.quesAnalysis);
            holder.analeyzeTop.setVisibility(View.VISIBLE);
        } else {
            holder.tv_analyze.setVisibility(View.GONE);
            holder.analeyzeTop.setVisibility(View.GONE);
        }

        String quesAnswerC = chapterQuestionsBean.quesAnswerC;
        int quesType = chapterQuestionsBean.quesType;

        // A fresh layout manager and QuesItemAdapter are created on every bind, so the nested
        // options always belong to this row's question and never to a recycled one.
        List<String> mQuesOptionList = ExciseUtils.getOrderQuesOptionList(chapterQuestionsBean.quesOption);
        holder.recycle.setLayoutManager(new LinearLayoutManager(context));
        QuesItemAdapter quesItemAdapter = new QuesItemAdapter(context, mQuesOptionList, quesType);

        // Type 2 shows the answer through ExciseUtils.getAns and marks options with
        // getMultiChance; every other type shows quesAnswerC unchanged and marks a single option
        // from getSelectedPos.
        if (quesType == 2) {
            holder.tv3.setText("" + ExciseUtils.getAns(chapterQuestionsBean.quesAnswerC));
            quesItemAdapter.setMultiChance(ExciseUtils.getMultiChance(quesAnswerC));
        } else {
            holder.tv3.setText("" + chapterQuestionsBean.quesAnswerC);
            quesItemAdapter.setSingleStandardPos(ExciseUtils.getSelectedPos(quesAnswerC));
        }

        // With nested scrolling off, the inner option list moves along with the outer list instead
        // of taking the scroll gesture.
        holder.recycle.setNestedScrollingEnabled(false);
        holder.recycle.setAdapter(quesItemAdapter);

        holder.iv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The views are switched according to the old value, and only then is isExpand
                // flipped on the bean, so later binds of this row restore the same state.
                if (chapterQuestionsBean.isExpand) {
                    holder.layout_expand.setVisibility(View.GONE);
                    holder.iv_expand.setImageResource(R.drawable.logo_arrow_down);
                } else {
                    holder.layout_expand.setVisibility(View.VISIBLE);
                    holder.iv_expand.setImageResource(R.drawable.logo_arrow_up);
                }
                chapterQuestionsBean.isExpand = !chapterQuestionsBean.isExpand;

            }
        });

        holder.report_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the adapter's Context to be a BaseActivityNew; any other
                // Context throws ClassCastException when this is tapped.
                new ExercisesReportDialog().createDialog(((BaseActivityNew) context), chapterQuestionsBean.quesId);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list from the constructor counts as zero rows.
        return quesList != null ? quesList.size() : 0;
    }
}
