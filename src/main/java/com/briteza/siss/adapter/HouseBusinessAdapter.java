/*
 * Binds each HouseBusiness sale listing to an item_housebusiness row, showing neighbourhood, house
 * type, the seller's name with a sale suffix, the price in 万, and a round portrait loaded with
 * Glide. The account type is read once from shared preferences when the adapter is built, and the
 * value 2 hides both contact buttons on every row it binds. The message button only reports the
 * row's position to the ItemClickListener given through setClickListener. The chat button handles
 * itself: it saves the other user's avatar to shared preferences and then opens ChatActivity with
 * that user's IM details.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HouseBusinessAdapter extends BaseQuickAdapter<HouseBusiness, BaseViewHolder> {
   private Context context;
   ItemClickListener clickListener;
   int accountType;
   public HouseBusinessAdapter(Context mContext, List<HouseBusiness> datas) {
      super(R.layout.item_housebusiness, datas);
      this.context = mContext;
      // Read only once here, with 1 when the key is unset, so a later change to the stored account
      // type does not reach rows bound by this adapter.
      accountType = new SharedPrefsHelper(mContext).getInt("accountType", 1);
   }

   @Override
   protected void convert(final BaseViewHolder helper, final HouseBusiness item) {
      // 账号类型为2时隐藏联系按钮
      if (2 == accountType) {
         helper.getView(R.id.imbtn_message).setVisibility(View.GONE);
         helper.getView(R.id.imbtn_im).setVisibility(View.GONE);
      }
      helper.setText(R.id.tv_neighbourhood, item.getHouse().getNeighbourhood());
      helper.setText(R.id.tv_housetype, item.getHouse().getHouseType());
      helper.setText(R.id.tv_name, item.getName() + "【出售】");
      // With no price, tv_price is cleared so a recycled row does not keep the previous item's price.
      if (item.getHouse().getPrice() != null) {
         // The formatted amount gets 万 appended, so the price is shown in units of ten thousand.
         helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getHouse().getPrice()) + "万");
      } else {
         helper.setText(R.id.tv_price, "");
      }

      RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getPortrait()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).centerCrop();
      // The portrait goes straight into the view, so a recycled row's earlier load is replaced.
      requestBuilder.into((CircleImageView) helper.getView(R.id.iv_image));
      helper.getView(R.id.imbtn_message).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  // The position is read when the tap happens, not when the row is bound, so it
                  // follows the row if items move; clickListener is expected to be set through
                  // setClickListener before any tap.
                  clickListener.onMessageClick(view, helper.getLayoutPosition());
               }
            }
      );
      helper.getView(R.id.imbtn_im).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     Intent intent = new Intent(context, ChatActivity.class);
                     // A null or empty IM account only shows a toast, and no chat screen is
                     // opened.
                     if (item.getUserinfo().getImAccount() == null || item.getUserinfo().getImAccount().equals("")) {
                        Toast.makeText(context, "对方无聊天账号", Toast.LENGTH_SHORT).show();
                     } else {
                        intent.putExtra("userId", item.getUserinfo().getImAccount());
                        intent.putExtra("toChatUsername", item.getUserinfo().getName());
                        intent.putExtra("type", item.getUserinfo().getAccountType());
                        intent.putExtra("spId", item.getUserinfo().getSpId());
                        // For account type 1 the stored avatar is the portrait path with a fixed
                        // server prefix in front of it, while any other type stores the portrait
                        // value as given.
                        if (item.getUserinfo().getAccountType() == 1) {
                           new SharedPrefsHelper(context).putString("toChatAvatar", "http://fs.example/" + item.getUserinfo().getPortrait());
                        } else {
                           new SharedPrefsHelper(context).putString("toChatAvatar", item.getUserinfo().getPortrait());
                        }
                        // The avatar is written to preferences before the activity starts, and the
                        // intent already holds userId, toChatUsername, type and spId.
                        context.startActivity(intent);
                     }
                  }
               }
      );
   }

   public void setClickListener(ItemClickListener listener) {
      this.clickListener = listener;
   }
   /**
    * Of these callbacks, only onMessageClick is called by this adapter, with the tapped view and
    * the row's layout position.
    */
   public interface ItemClickListener {
      void onItemChildClick(View view, int position);

      void onMessageClick(View mMessageView, int position);
   }
}
