/*
 * Gives typed, final access to the views of the item_question_mock layout so callers avoid
 * repeated lookups. Callers either use inflate, which inflates the layout and hands its root to
 * bind, or call bind on a view they already have. Both routes end in the private constructor, so a
 * returned instance holds only non-null references. bind looks up each child by ID in a fixed
 * order and throws on the first lookup that returns null, naming that ID. The root view must be a
 * RelativeLayout, because bind casts it.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * A view binding that makes accessing views easier.
 */
public final class ItemQuestionMockBinding implements ViewBinding {

    /**
     * Returned by getRoot; holds the same object as rootQues, since both come from the view passed
     * to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not found by ID: bind casts the root view itself into this field, so it is the same view
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootQues;

    @NonNull
    public final EditText etReply;

    @NonNull
    public final TextView quesBody;

    @NonNull
    public final ImageView quesBodyImg;

    @NonNull
    public final ImageView quesType;

    @NonNull
    public final FrameLayout questFl;

    @NonNull
    public final TextView tvNo;

    private ItemQuestionMockBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReply,
                                    @NonNull TextView quesBody, @NonNull ImageView quesBodyImg,
                                    @NonNull ImageView quesType, @NonNull FrameLayout questFl, @NonNull RelativeLayout rootQues, @NonNull TextView tvNo) {
        this.rootView = rootView;
        this.etReply = etReply;
        this.quesBody = quesBody;
        this.quesBodyImg = quesBodyImg;
        this.quesType = quesType;
        this.questFl = questFl;
        this.rootQues = rootQues;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemQuestionMockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed so the inflater can build layout params for the root, but attachToRoot
     * is always false. Attaching, when asked, is done here with addView, so root stays the
     * layout's own top view. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ItemQuestionMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_question_mock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionMockBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a failed lookup it still holds the ID that was
        // not found, for the error message.
        int id;
        // Each failed null check falls through to the end of this labeled block and reaches the
        // throw with id naming the missing view.
        missingId:
        {
            id = R.id.et_reply;
            EditText etReply = rootView.findViewById(id);
            if (etReply != null) {
                id = R.id.ques_body;
                TextView quesBody = rootView.findViewById(id);
                if (quesBody != null) {
                    id = R.id.ques_body_img;
                    ImageView quesBodyImg = rootView.findViewById(id);
                    if (quesBodyImg != null) {
                        id = R.id.ques_type;
                        ImageView quesType = rootView.findViewById(id);
                        if (quesType != null) {
                            id = R.id.quest_fl;
                            FrameLayout questFl = rootView.findViewById(id);
                            if (questFl != null) {
                                // This is a cast, not a lookup, and it runs only after quest_fl
                                // was found.
                                RelativeLayout rootQues = (RelativeLayout) rootView;
                                id = R.id.tv_no;
                                TextView tvNo = rootView.findViewById(id);
                                if (tvNo != null) {
                                    return new ItemQuestionMockBinding((RelativeLayout) rootView, etReply, quesBody,
                                            quesBodyImg, quesType, questFl,rootQues,tvNo);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_no is absent, id is
        // R.id.tv_no and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
