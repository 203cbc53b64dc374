/*
 * Renders contract records in three layouts chosen by each record's view type. Types 1 and 3 show
 * a date, name, signer and a confirmation label worked out from the contract type and the broker,
 * seller and buyer states. Type 2 shows an upload row with a title, description, image grid, edit
 * button and visibility icon. Image and edit taps go to the ContractListener passed to
 * setClickListener, so it must be set before rows can be tapped. Each type-2 bind builds a new
 * ImageGridAdapter that carries the row's layout position back to that listener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.briteza.siss.R;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ContractAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<AppContractResult, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * Called with no null check by the edit button and the grid images, so setClickListener must
     * run before the first tap.
     */
    ContractListener clickListener;
    /**
     * Reassigned to a fresh list on every type-2 bind. Each ImageGridAdapter therefore keeps the
     * list it was built with, and a later bind of another row does not change it.
     */
    ArrayList<String> imageUrls=new ArrayList<>();
    private Context context;


    public ContractAdapter(Context mContext, List<AppContractResult> data) {
        super(data);
        // The numeric view type each AppContractResult reports picks the layout: 1 uses
        // item_contract_3, 2 uses item_contract_2 and 3 uses item_contract_1.
        addItemType(1, R.layout.item_contract_3);
        addItemType(2, R.layout.item_contract_2);
        addItemType(3, R.layout.item_contract_1);
        context=mContext;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final AppContractResult item) {
        // Holders are not handed back for reuse, so each bind fills a view that no other row has
        // touched. Listeners, texts and grid adapters set here stay with this row only.
        helper.setIsRecyclable(false);
        switch (helper.getItemViewType()) {
            case 1:
                // The first 10 characters of the insert time are shown as the date. A string
                // shorter than 10 characters is shown whole, and a null time leaves the title as it
                // was.
                if(item.getInsert_time()!=null){
                    helper.setText(R.id.tv_title,item.getInsert_time().substring(0, Math.min(10, item.getInsert_time().length())));
                }
                helper.setText(R.id.tv_name,item.getName());
                helper.setText(R.id.tv_sign_name,item.getSign_name());

                // For contract types 1 and 2 only the broker and seller count. Broker 1 defers to
                // the seller: 1 is confirmed, 2 is denied, anything else is pending. Broker 2 is
                // denied, and any other broker value is pending.
                if(item.getContract_type()==1 || item.getContract_type()==2){
                    if(1==item.getBroker_state()){
                        if(item.getSeller_state()==1){
                            helper.setText(R.id.tv_state,"已确认");
                        }else if(item.getSeller_state()==2){
                            helper.setText(R.id.tv_state,"已否认");
                        }else{
                            helper.setText(R.id.tv_state,"待确认");
                        }

                    }else if(2==item.getBroker_state()){
                        helper.setText(R.id.tv_state,"已否认");
                    }else{
                        helper.setText(R.id.tv_state,"待确认");
                    }
                }else  if(item.getContract_type()==3){
                    // With broker 1 the checks run in order. For example, seller 1 with buyer 2
                    // fails the first test, passes neither zero test, and ends as denied. Seller 1
                    // with buyer 3 matches no branch, so tv_state keeps the layout's text.
                    if(1==item.getBroker_state()){
                        if(item.getSeller_state()==1 && item.getBuyer_state()==1){
                            helper.setText(R.id.tv_state,"已确认");
                        }else if(item.getBuyer_state()==0){
                            helper.setText(R.id.tv_state,"待确认");
                        }else if(item.getSeller_state()==0){
                            helper.setText(R.id.tv_state,"待确认");
                        }else if(2==item.getBuyer_state() || 2==item.getSeller_state()){
                            helper.setText(R.id.tv_state,"已否认");
                        }

                    }else if(2==item.getBroker_state() || 2==item.getBuyer_state() || 2==item.getSeller_state()){
                        helper.setText(R.id.tv_state,"已否认");
                    }else{
                        helper.setText(R.id.tv_state,"待确认");
                    }
                }else if(item.getContract_type()==4 || item.getContract_type()==5){
                    if(1==item.getBroker_state()){
                        if(item.getBuyer_state()==1){
                            helper.setText(R.id.tv_state,"已确认");
                        }else if(item.getBuyer_state()==2){
                            helper.setText(R.id.tv_state,"已否认");
                        }else{
                            helper.setText(R.id.tv_state,"待确认");
                        }
                    }else if(2==item.getBroker_state()){
                        helper.setText(R.id.tv_state,"已否认");
                    }else{
                        helper.setText(R.id.tv_state,"待确认");
                    }
                }
                break;
            case 2:
                if(item.getInsert_time()!=null){
                    // The title joins the first 10 characters of the time, two spaces, the name
                    // and the word for uploaded. A 19-character time contributes its first 10
                    // characters, and a null time leaves the title unset.
                    helper.setText(R.id.tv_title,item.getInsert_time().substring(0, Math.min(10, item.getInsert_time().length())) + "  " + item.getName() + "上传");
                }
                helper.setText(R.id.tv_other_desc,item.getOtherdesc());
                imageUrls=new ArrayList<>();
                if(item.getFile()!=null){
                    for(int i=0;i<item.getFile().size();i++){
                        // Every file entry gets the same fixed file-host prefix to form its image
                        // address, in the order the record lists them.
                        imageUrls.add("https://files.example/"+item.getFile().get(i));
                    }
                }
                // The row's layout position at bind time is stored in the grid adapter and
                // reported as rowPosition when an image is tapped.
                ImageGridAdapter imageGridAdapter=new ImageGridAdapter(imageUrls,helper.getLayoutPosition());
                MyGridView gridView=helper.getView(R.id.grid_view);
                gridView.setAdapter(imageGridAdapter);

                helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not when the row was bound.
                        clickListener.onEditClick(v,helper.getLayoutPosition());
                    }
                });
                // Only an is_visible value of 1 hides the iv_ice icon. Any other value shows it.
                if(item.getIs_visible()==1){
                    helper.getView(R.id.iv_ice).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.iv_ice).setVisibility(View.VISIBLE);
                }

                break;
            // Same date, name, signer and state rules as type 1, applied to the item_contract_1
            // layout.
            case 3:
                if(item.getInsert_time()!=null){
                    helper.setText(R.id.tv_title,item.getInsert_time().substring(0, Math.min(10, item.getInsert_time().length())));
                }
                helper.setText(R.id.tv_name,item.getName());
                helper.setText(R.id.tv_sign_name,item.getSign_name());

                if(item.getContract_type()==1 || item.getContract_type()==2){
                    if(1==item.getBroker_state()){
                        if(item.getSeller_state()==1){
                            helper.setText(R.id.tv_state,"已确认");
                        }else if(item.getSeller_state()==2){
                            helper.setText(R.id.tv_state,"已否认");
                        }else{
                            helper.setText(R.id.tv_state,"待确认");
                        }

                    }else if(2==item.getBroker_state()){
                        helper.setText(R.id.tv_state,"已否认");
                    }else{
                        helper.setText(R.id.tv_state,"待确认");
                    }
                }else  if(item.getContract_type()==3){
                    if(1==item.getBroker_state()){
                        if(item.getSeller_state()==1 && item.getBuyer_state()==1){
                            helper.setText(R.id.tv_state,"已确认");
                        }else if(item.getBuyer_state()==0){
                            helper.setText(R.id.tv_state,"待确认");
                        }else if(item.getSeller_state()==0){
                            helper.setText(R.id.tv_state,"待确认");
                        }else if(2==item.getBuyer_state() || 2==item.getSeller_state()){
                            helper.setText(R.id.tv_state,"已否认");
                        }

                    }else if(2==item.getBroker_state() || 2==item.getBuyer_state() || 2==item.getSeller_state()){
                        helper.setText(R.id.tv_state,"已否认");
                    }else{
                        helper.setText(R.id.tv_state,"待确认");
                    }
                }else if(item.getContract_type()==4 || item.getContract_type()==5){
                    if(1==item.getBroker_state()){
                        if(item.getBuyer_state()==1){
                            helper.setText(R.id.tv_state,"已确认");
                        }else if(item.getBuyer_state()==2){
                            helper.setText(R.id.tv_state,"已否认");
                        }else{
                            helper.setText(R.id.tv_state,"待确认");
                        }
                    }else if(2==item.getBroker_state()){
                        helper.setText(R.id.tv_state,"已否认");
                    }else{
                        helper.setText(R.id.tv_state,"待确认");
                    }
                }
                break;
        }
    }
    /**
     * Grid adapter for one row's images. The images load through the library's own context field
     * `mContext`.
     */
    private class ImageGridAdapter extends com.zhy.adapter.abslistview.CommonAdapter<String> {
        /**
         * Index of the contract row that owns this grid. It is fixed when the grid adapter is
         * built.
         */
        int position;
        public ImageGridAdapter(List<String> lstOfImage,int position) {
            super(context, R.layout.item_image, lstOfImage);
            this.position=position;
        }

        @Override
        protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, final String item, final int index) {
            final ImageView view = viewHolder.getView(R.id.image_view);
            com.bumptech.glide.Glide.with(mContext).load(item).centerCrop().placeholder(R.drawable.default_image).into(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped image's index within the grid goes out as position, and the
                    // owning row goes out as rowPosition.
                    clickListener.onImageClick(v,index, position);
                }
            });


        }
    }

    /**
     * Callbacks for taps inside contract rows. The row position is passed as the last int
     * argument.
     */
    public interface ContractListener{
        void onItemClick(View view,int position);
        void onImageClick(View view,int position,int rowPosition);
        void onEditClick(View view,int position);
    }
    /**
     * Replaces any earlier listener. Rows already bound read the field at tap time, so they use
     * the new one too.
     */
    public void setClickListener(ContractListener listener){
        clickListener=listener;
    }
}
