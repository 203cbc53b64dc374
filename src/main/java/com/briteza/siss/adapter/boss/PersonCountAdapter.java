/*
 * Binds each Person to a staff-statistics row showing name, branch and four per-platform counts.
 * Taps on the head picture and on each count go to a PersonCountListener. Two view tags handle the
 * head picture: the plain tag holds the headPic last actually shown, and the tag keyed by
 * R.id.iv_userhead holds the Glide target of the latest load. With these, a rebind can keep or
 * reset the image and cancel the stale request. setPersonClickListener must be called before any
 * row is tapped, because every handler calls the listener directly.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.Person;

import java.util.List;

/**
 * PersonCount
 * 老板--员工--员工统计适配器
 */
public class PersonCountAdapter extends BaseQuickAdapter<Person, BaseViewHolder> {

    /**
     * Owner for the Glide requests in convert.
     */
    private Context context;
    /**
     * Set through setPersonClickListener and read by every click handler at tap time.
     */
    PersonCountListener listener;

    public PersonCountAdapter(Context context, List<Person> items) {
        super(R.layout.boss_item_person_count, items);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Person item) {
        // Prefixing "" turns each count into text, e.g. 0 becomes "0", so the numeric value is not
        // used as a resource id.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_branch_name, item.getBranchName())
                .setText(R.id.tv_beike, "" + item.getBeike())
                .setText(R.id.tv_fangduoduo, "" + item.getFangduoduo())
                .setText(R.id.tv_fangtianxia, "" + item.getFangtianxia())
                .setText(R.id.tv_tongcheng, "" + item.getTongcheng());

        // Holds the headPic whose picture was last delivered to this view; it is written only in
        // onResourceReady.
        String url = (String) helper.getView(R.id.iv_userhead).getTag();
        // If the row already shows this person's picture it is kept, which avoids a flash.
        // Otherwise the default avatar is shown until the new load finishes. TextUtils.equals
        // treats two nulls as equal.
        if (!TextUtils.equals(item.getHeadPic(), url)) {
            ((ImageView) helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // A load still running for the person this row showed before is cleared so it cannot land
        // on the reused row.
        com.bumptech.glide.request.target.Target<?> previous = (com.bumptech.glide.request.target.Target<?>) helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead);
        if (previous != null) {
            com.bumptech.glide.Glide.with(context).clear(previous);
        }
        // into returns the target it was given. It is kept under the keyed tag so that the next
        // bind of this view can clear it.
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, com.bumptech.glide.Glide.with(context).load("http://images.example/" + item.getHeadPic())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop()
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // Recording the headPic only once the picture has arrived keeps the
                        // comparison at bind time tied to what is really on screen.
                        helper.getView(R.id.iv_userhead).setTag(item.getHeadPic());
                        ((ImageView) helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                }));

        // getLayoutPosition is read when the tap happens, not at bind time, so it reflects the
        // row's current place in the layout.
        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHeadClick(v, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_beike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBeikeClick(v, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_fangduoduo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFangduoduoClick(v, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_fangtianxia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFangtianxiaClick(v, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_tongcheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTongchengClick(v, helper.getLayoutPosition());
            }
        });
    }

    public void setPersonClickListener(PersonCountListener listener) {
        this.listener = listener;
    }

    public interface PersonCountListener {
        void onHeadClick(View view, int position);
        void onDetailClick(View view, int position);

        void onBeikeClick(View view, int position);
        void onFangduoduoClick(View view, int position);
        void onFangtianxiaClick(View view, int position);
        void onTongchengClick(View view, int position);
    }
}
