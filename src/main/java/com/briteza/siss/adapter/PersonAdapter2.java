/*
 * Lists Person agents in item_person rows, each with a checkbox for choosing them as a partner.
 * The selection is kept in selectedPersons, keyed by person id and separate from the row views, so
 * convert sets each recycled row's checkbox from the map again. Ticking or unticking a box updates
 * the map, then passes the row position and the whole live map to the PersonSelectListener given
 * to the constructor. The user's own spId from shared preferences can't be selected.
 * clearSelection, getSelectedPersons and setSelectedPersons let the host reset, read or replace
 * the map without refreshing any rows.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.Person;
import com.briteza.siss.util.SharedPrefsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonAdapter2 extends BaseQuickAdapter<Person, BaseViewHolder>{
   private Context context;
  private PersonSelectListener listener;
   /**
    * Keyed by Person id, so each person appears at most once, however many times their box is
    * ticked.
    */
   Map<String, Person> selectedPersons;

   public PersonAdapter2(Context context, List<Person> datas, PersonSelectListener listener) {
      super(R.layout.item_person, datas);
      this.context = context;
      this.listener = listener;
      this.selectedPersons = new HashMap<>();
   }
   /**
    * Only the map is emptied, and boxes already on screen stay ticked until their rows are bound
    * again.
    */
   public void clearSelection() {
      if (selectedPersons != null) {
         selectedPersons.clear();
      }
   }


   @Override
   protected void convert(final BaseViewHolder helper, final Person person) {
      helper.setText(R.id.tv_name, person.getName());
      helper.setText(R.id.tv_licenseno, person.getLicense_no());
      // Counts are joined straight into the label, so houses = 3 gives "二手房3套"; the three lines
      // below follow the same pattern.
      helper.setText(R.id.tv_house_count, "二手房"+person.getHouses()+"套");
      helper.setText(R.id.tv_lease_count, "租房"+person.getRentCount()+"套");
      helper.setText(R.id.tv_demand_count, "客源"+person.getCustomers()+"人");
      helper.setText(R.id.tv_rent_count, "租客"+person.getRenter()+"人");
      helper.setText(R.id.tv_organ_name, person.getBranchName());
      ((SimpleRatingBar)helper.getView(R.id.rb_star_level)).setRating(person.getStarLevel());
      // Levels 0 to 5 each get a label, while any other value leaves tv_branch_star with whatever
      // text the layout or a recycled row already held.
      switch (person.getBranch_star_level()) {
         case 0:
            helper.setText(R.id.tv_branch_star, "无星门店");
            break;
         case 1:
            helper.setText(R.id.tv_branch_star, "一星门店");
            break;
         case 2:
            helper.setText(R.id.tv_branch_star, "二星门店");
            break;
         case 3:
            helper.setText(R.id.tv_branch_star, "三星门店");
            break;
         case 4:
            helper.setText(R.id.tv_branch_star, "四星门店");
            break;
         case 5:
            helper.setText(R.id.tv_branch_star, "五星门店");
            break;
      }

      // The checkbox is always set from the map, ticked or not, so a recycled view does not show
      // the previous person's choice.
      if (selectedPersons.get(person.getId()) != null) {
         ((CheckBox) helper.getView(R.id.btn_recommend)).setChecked(true);
      } else {
         ((CheckBox) helper.getView(R.id.btn_recommend)).setChecked(false);
      }
         ((SimpleRatingBar)helper.getView(R.id.rb_star_level)).setRating(person.getStarLevel());
      // The head picture path is appended to a fixed server prefix, and default_image is used
      // while loading and on error.
      Glide.with(context).load("http://fs.example/" + person.getHeadPic()).placeholder(R.drawable.default_image).centerCrop().error(R.drawable.default_image).centerCrop().into((ImageView) helper.getView(R.id.iv_image));
      helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
                                                         @Override
                                                         public void onClick(View view) {
                                                            // A CheckBox toggles its own state before the click
                                                            // listener runs, so isChecked here is already the
                                                            // new state after the tap.
                                                            if (((CheckBox) helper.getView(R.id.btn_recommend)).isChecked()) {
                                                               // When the person's id equals the user's own spId, a
                                                               // toast is shown, the box is unticked again and the
                                                               // listener is not told.
                                                               if (person.getId().equals(new SharedPrefsHelper(context).getString("spId"))) {
                                                                  Toast.makeText(context, "不能选择自己作为合作人", Toast.LENGTH_LONG).show();
                                                                  ((CheckBox) helper.getView(R.id.btn_recommend)).setChecked(false);
                                                               } else {
                                                                  selectedPersons.put(person.getId(), person);
                                                                  // The listener gets the live map, not a copy, so
                                                                  // later clicks also change what it holds.
                                                                  listener.onSelectionChanged(helper.getLayoutPosition(), selectedPersons);
                                                               }
                                                            } else {
                                                               // Unticking removes the id, which does nothing if it
                                                               // was not in the map, and still notifies the
                                                               // listener.
                                                               selectedPersons.remove(person.getId());
                                                               listener.onSelectionChanged(helper.getLayoutPosition(), selectedPersons);
                                                            }
                                                         }
                                                      }
      );
         }


   /**
    * Only onSelectionChanged is called by this adapter, after every tick or untick that changes
    * the selection.
    */
   public interface PersonSelectListener {
     void onItemClick(View view, int pos);

      void onSelectionChanged(int pos, Map<String, Person> selectedPersons);
   }

   /**
    * Returns the live map, so changes the caller makes to it show up on the next bind.
    */
   public Map<String, Person> getSelectedPersons() {
      return selectedPersons;
   }

   /**
    * Clicks and the next binds then use the caller's own map, and rows already shown are not
    * refreshed.
    */
   public void setSelectedPersons(Map<String, Person> selectedPersons) {
      this.selectedPersons = selectedPersons;
   }
}
