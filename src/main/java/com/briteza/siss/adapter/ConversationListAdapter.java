package com.briteza.siss.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.briteza.siss.R;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.im.helper.MentionHelper;
import com.briteza.siss.chat.text.MessageDigestHelper;
import com.briteza.siss.chat.text.MessageTextFormatter;
import com.briteza.siss.message.widget.EaseConversationList;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

/**
 * Two-level list: the groups hold the section titles, and children and userInfos are parallel
 * lists indexed by the same group and child positions.
 */
public class ConversationListAdapter extends BaseExpandableListAdapter {
      private EaseConversationList.ConversationHelper listHelper;
   private ConversationActionListener actionListener;
   private Context context;
   private List<String> groups;
   private List<List<EMConversation>> children;
   List<List<UserInfoResult>> userInfos;

      public ConversationListAdapter(Context context, List<String> groupArray, List<List<EMConversation>> childArray, List<List<UserInfoResult>> infoArray) {
      this.context = context;
      this.groups = groupArray;
      this.children = childArray;
      this.userInfos = infoArray;
   }

      public void setListHelper(EaseConversationList.ConversationHelper cvsListHelper) {
         listHelper = cvsListHelper;
      }
   public void setActionListener(ConversationActionListener listener) {
      this.actionListener = listener;
   }

   @Override
   public Object getChild(int groupPosition, int childPosition) {
      return children.get(groupPosition).get(childPosition);
   }

   @Override
   public long getChildId(int groupPosition, int childPosition) {
      return childPosition;
   }

   @Override
   public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
         final ChildViewHolder holder;
         if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.expandlist_item, null);
            holder.nameView = convertView.findViewById(R.id.name);
            holder.unreadCountView = convertView.findViewById(R.id.unread_msg_number);
            holder.messageView = convertView.findViewById(R.id.message);
            holder.timeView = convertView.findViewById(R.id.time);
            holder.avatarView = convertView.findViewById(R.id.avatar);
            holder.msgStateView = convertView.findViewById(R.id.msg_state);
            holder.itemLayout = convertView.findViewById(R.id.list_itease_layout);
            holder.mentionedView = convertView.findViewById(R.id.mentioned);
            holder.topButton = convertView.findViewById(R.id.btn_top);
            holder.deleteButton = convertView.findViewById(R.id.btn_delete);
            holder.swipeMenu = convertView.findViewById(R.id.sml_menu);
            convertView.setTag(holder);
         } else {
            holder = (ChildViewHolder) convertView.getTag();
         }

         EMConversation conversation = null;

         // A missing conversation leaves the recycled row's old contents and listeners in place,
         // since everything below is skipped.
         if (this.children.get(groupPosition).size() > childPosition) {
            conversation = this.children.get(groupPosition).get(childPosition);
         }
         if (conversation != null) {
            // 扩展字段标记置顶会话
            if (conversation.getExtField().equals("置顶")) {
               // The button label doubles as state: onSetTop receives this text, so the listener
               // has to tell pin from unpin by comparing strings.
               holder.topButton.setText("取消置顶");
               holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_fragment));
            } else {
               holder.topButton.setText("置顶");
               holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            String username = conversation.conversationId();

            // 群聊消息显示群聊名称
            if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
               String groupId = conversation.conversationId();
               if (MentionHelper.getInstance().hasMention(groupId))
                  holder.mentionedView.setVisibility(View.VISIBLE);
               else
                  holder.mentionedView.setVisibility(View.GONE);
               holder.avatarView.setImageResource(R.drawable.ease_group_icon);
               EMGroup group = EMClient.getInstance().groupManager().getGroup(username);
               holder.nameView.setText(group != null ? group.getGroupName() : username);

            } else if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
               holder.avatarView.setImageResource(R.drawable.ease_group_icon);
               EMChatRoom chatRoom = EMClient.getInstance().chatroomManager().getChatRoom(username);
               holder.nameView.setText(chatRoom != null && !TextUtils.isEmpty(chatRoom.getName()) ? chatRoom.getName() : username);
               holder.mentionedView.setVisibility(View.GONE);
            } else {
               // One-to-one rows take their name and avatar from userInfos at the same indices, so
               // that list must match children entry for entry or the row shows another user's
               // data.
               if (this.userInfos.get(groupPosition).get(childPosition).getPortrait() != null && !this.userInfos.get(groupPosition).get(childPosition).getPortrait().equals("")) {
                  // Portraits are relative paths joined to the file-server prefix, with the
                  // default avatar used as both placeholder and error image.
                  RequestBuilder<Drawable> requestBuilder = Glide.with(context).load("http://fs.example/" + this.userInfos.get(groupPosition).get(childPosition).getPortrait()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).centerCrop();
                  // Loading into the view itself cancels an earlier load on a recycled view.
                  requestBuilder.into(holder.avatarView);
               } else {
                  RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(R.drawable.default_avatar).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).centerCrop();
                  requestBuilder.into(holder.avatarView);
               }
               holder.nameView.setText(this.userInfos.get(groupPosition).get(childPosition).getName());
               holder.mentionedView.setVisibility(View.GONE);
            }

            if (conversation.getUnreadMsgCount() > 0) {
               // 显示与此用户的消息未读数
               holder.unreadCountView.setText(String.valueOf(conversation.getUnreadMsgCount()));
               holder.unreadCountView.setVisibility(View.VISIBLE);
            } else {
               holder.unreadCountView.setVisibility(View.INVISIBLE);
            }

            // An empty conversation keeps the message, time and failure state from whatever row
            // was recycled.
            if (conversation.getAllMsgCount() != 0) {
               // 把最后一条消息的内容作为item的message内容
               EMMessage lastMessage = conversation.getLastMessage();
               String lastMsgContent = null;
               if (listHelper != null) {
                  lastMsgContent = listHelper.getSecondaryText(lastMessage);
               }

               // The formatted digest is always set first; a non-null text from listHelper then
               // replaces it, as plain text.
               holder.messageView.setText(MessageTextFormatter.format(context, MessageDigestHelper.getDigest(lastMessage, context)), TextView.BufferType.SPANNABLE);
               if (lastMsgContent != null) {
                  holder.messageView.setText(lastMsgContent);
               }

               holder.timeView.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
               // The failure marker appears only for messages this user sent that failed.
               if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
                  holder.msgStateView.setVisibility(View.VISIBLE);
               } else {
                  holder.msgStateView.setVisibility(View.GONE);
               }
            }
            holder.topButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // Positions are captured at bind time, so the adapter has to be refreshed after
                  // any reorder or the next click hits the wrong entry.
                  actionListener.onSetTop(groupPosition, childPosition, holder.topButton.getText().toString());
                  holder.swipeMenu.closeMenu();
               }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  actionListener.onDelete(groupPosition, childPosition);
                  holder.swipeMenu.closeMenu();
               }
            });
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // The conversation is read again from the list at click time, so a removal
                   // without a refresh can point at a different conversation or go out of range.
                   EMConversation conversation = children.get(groupPosition).get(childPosition);
                   String username = conversation.conversationId();
                   String name = userInfos.get(groupPosition).get(childPosition).getName();
                   if (username.equals(EMClient.getInstance().getCurrentUser()))
                      Toast.makeText(context, R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                   else {
                      // 进入聊天页面
                      Intent intent = new Intent(context, ChatActivity.class);
                      // Single chats send no chatType, leaving ChatActivity its default; chat
                      // rooms send 3 and other group types send 2.
                      if (conversation.isGroup()) {
                         if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                            intent.putExtra("chatType", 3);
                         } else {
                            intent.putExtra("chatType", 2);
                         }

                      }
                      intent.putExtra("userId", username);
                      intent.putExtra("toChatUsername", name);
                      intent.putExtra("spId", userInfos.get(groupPosition).get(childPosition).getSpId());
                      // Unlike the avatar shown in the row, the saved avatar has no file-server
                      // prefix.
                      new SharedPrefsHelper(context).putString("toChatAvatar", userInfos.get(groupPosition).get(childPosition).getPortrait());
                      context.startActivity(intent);
                   }
                }
            });
         }

         return convertView;
   }

   @Override
   public int getChildrenCount(int groupPosition) {
      // The child count comes from userInfos, not children; when they differ, getChildView skips
      // the missing conversations, but the info lookups can still go out of range.
      return userInfos.get(groupPosition).size();
   }


   @Override
   public Object getGroup(int groupPosition) {
      return groups.get(groupPosition);
   }

   @Override
   public int getGroupCount() {
      return groups.size();
   }

   @Override
   public long getGroupId(int groupPosition) {
      return groupPosition;
   }

   @Override
   public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
      GroupViewHolder groupHolder = null;
      if (convertView == null) {
         groupHolder = new GroupViewHolder();
         convertView = LayoutInflater.from(context).inflate(R.layout.expandlist_group, null);
         groupHolder.groupNameView = convertView.findViewById(R.id.tv_group_name);
         groupHolder.countView = convertView.findViewById(R.id.tv_count);
         //将groupHolder与Tag勾连
         convertView.setTag(groupHolder);
      } else {
         //从Tag中取出来
         groupHolder = (GroupViewHolder) convertView.getTag();
      }
      groupHolder.groupNameView.setText(groups.get(groupPosition));
      // The count in the header uses the same source as getChildrenCount, so it always agrees with
      // the number of rows.
      groupHolder.countView.setText("（" + userInfos.get(groupPosition).size() + "）");
      //返回组的View对象
      return convertView;
   }

   @Override
   public boolean hasStableIds() {
      // The ids are plain positions, so they say the same item only while the lists are not
      // reordered.
      return true;
   }

   @Override
   public boolean isChildSelectable(int groupPosition, int childPosition) {

      return true;
   }

   class GroupViewHolder {
      //声明组的子控件
      public TextView groupNameView;
      public TextView countView;
   }

   class ChildViewHolder {
      //显示消息用户的名称
      public TextView nameView;
      TextView unreadCountView;
      TextView messageView;
      TextView timeView;
      public CircleImageView avatarView;
      View msgStateView;
      RelativeLayout itemLayout;
      TextView mentionedView;
      Button topButton;
      Button deleteButton;
      SwipeMenuLayout swipeMenu;

   }

   /**
    * onChildClick is never called here; row clicks open the chat directly.
    */
   public interface ConversationActionListener {
      void onChildClick(View view, int groupPosition, int childPosition);
      void onSetTop(int groupPosition, int childPosition, String text);
      void onDelete(int groupPosition, int childPosition);

   }

}
