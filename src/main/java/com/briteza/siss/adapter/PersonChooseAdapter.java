/*
 * Binds each Person into an agent row with counts of listings and customers, branch name, a
 * personal star rating, a branch star label and a head picture. The recommend button is the only
 * control wired here, and it passes the row's position and its Person to
 * PersonActionListener.onRecommend. The listener given to the constructor is also returned by
 * getListener.
 */
package com.briteza.siss.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.Person;

import java.util.List;

public class PersonChooseAdapter extends BaseQuickAdapter<Person, BaseViewHolder> {

    public interface PersonActionListener {
        void onViewDetails();
        void onDismiss2();
        void onContact();
        void onRecommend(int position, Person item);
    }

    private PersonActionListener listener;

    public PersonChooseAdapter(List<Person> datas, PersonActionListener listener) {
        super(R.layout.item_person_choose, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Person item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_licenseno, item.getLicense_no());
        // Each of the four counts goes into a label with fixed text around the number.
        helper.setText(R.id.tv_house_count, "二手房" + item.getHouses() + "套");
        helper.setText(R.id.tv_lease_count, "租房" + item.getRentCount() + "套");
        helper.setText(R.id.tv_demand_count, "客源" + item.getCustomers() + "人");
        helper.setText(R.id.tv_rent_count, "租客" + item.getRenter() + "人");
        helper.setText(R.id.tv_organ_name, item.getBranchName());

        ((SimpleRatingBar)helper.getView(R.id.rb_star_level)).setRating(item.getStarLevel());
        // Maps branch levels 0 to 5 to a text label; any other value sets no text, so the view
        // keeps what it already holds.
        switch (item.getBranch_star_level()) {
            case 5:
                helper.setText(R.id.tv_branch_star, "五星门店");
                break;
            case 4:
                helper.setText(R.id.tv_branch_star, "四星门店");
                break;
            case 3:
                helper.setText(R.id.tv_branch_star, "三星门店");
                break;
            case 2:
                helper.setText(R.id.tv_branch_star, "二星门店");
                break;
            case 1:
                helper.setText(R.id.tv_branch_star, "一星门店");
                break;
            case 0:
                helper.setText(R.id.tv_branch_star, "无星门店");
                break;
        }
        ((SimpleRatingBar)helper.getView(R.id.rb_star_level)).setRating(item.getStarLevel());
        // The head picture path is appended to the file server base, and the placeholder and error
        // images are both the default image.
        Glide.with(mContext).load("http://files.example/"+item.getHeadPic()).placeholder(R.drawable.default_image).centerCrop().error(R.drawable.default_image).centerCrop().into((ImageView)helper.getView(R.id.iv_image));

        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The position is read at click time, and the Person bound to this row is captured
                // by the handler.
                listener.onRecommend(helper.getLayoutPosition(), item);
            }
        });
    }

    /**
     * Returns the same listener that was passed to the constructor.
     */
    public PersonActionListener getListener() {
        return listener;
    }

}
