/*
 * A chat screen on the Hyphenate IM SDK that loads a conversation's history page by page and sends
 * text, emoji, media and custom card messages to one peer, group or chat room. onActivityCreated
 * copies the launch arguments into fields, initView builds the input menu and asks the presenter
 * for the chat state, and setupTitleBar loads the conversation and list; a chat room is joined
 * first and gets its list only once the join succeeds. Every send path may call
 * presenter.submitBroker once, gated by msgFlag and sendMsgBrokerFlag. Presenter replies arrive in
 * handleCallback under tags 1001 to 1003 and drive a phone-binding exchange through
 * pendingMenuAction, callStatus and pendingResendMessage. The message listener is registered in
 * onResume and removed in onStop.
 */
package com.briteza.siss.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.util.EMLog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.entity.EmojiconExampleGroupData;
import com.briteza.siss.entity.SystemMessage;
import com.briteza.siss.im.domain.EmojiconItem;
import com.briteza.siss.im.helper.MentionHelper;
import com.briteza.siss.im.sdk.ChatSdkHolder;
import com.briteza.siss.chat.text.MessageDigestHelper;
import com.briteza.siss.message.ui.BaseChatFragment;
import com.briteza.siss.message.widget.ConfirmDialog;
import com.briteza.siss.message.widget.EaseChatExtendMenu;
import com.briteza.siss.message.widget.EaseChatInputMenu;
import com.briteza.siss.message.widget.EaseChatMessageList;
import com.briteza.siss.message.widget.EaseVoiceRecorderView;
import com.briteza.siss.message.widget.chatrow.ChatRowProvider;
import com.briteza.siss.message.widget.emojicon.EaseEmojiconMenu;
import com.briteza.siss.systemmessage.ChatPresenter;
import com.briteza.siss.util.ImagePickerLoader;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.PermissionUtil;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.UserAvatarHelper;
import com.briteza.siss.ui.activity.ComplaintActivity;
import com.briteza.siss.ui.activity.RecommendDemandActivity;
import com.briteza.siss.ui.activity.RecommendHouseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * you can new an instance to use this class, or you can extend this class to modify it.
 * you need call setArguments to pass chatType and userId
 */
public class ChatFragment extends BaseChatFragment implements EMMessageListener {
    protected static final String TAG = "EaseChatFragment";
    protected static final int CHAT_TYPE_SINGLE = 1;
    protected static final int CHAT_TYPE_GROUP = 2;
    protected static final int CHAT_TYPE_CHATROOM = 3;
    /**
     * Has the same value, 3, as CHAT_TYPE_CHATROOM; the code uses both names to test for a chat
     * room.
     */
    protected static final int CHAT_ROOM_TYPE = 3;
    /**
     * params to fragment
     */
    protected Bundle arguments;
    // im username of the current user
    private String currentUsername;
    /**
     * Picks the attachment set in setupInputMenuItems: 2 gives the six-item set that ends with the
     * phone item, and any other value gives the five-item set. That includes 0, which
     * getInt("type") returns when the argument is missing.
     */
    protected int fragmentType = -1;
    protected int chatType;
    /**
     * Read from the "userId" argument. It is the conversation id, the recipient set on every
     * outgoing message, and the group or chat-room id used for lookups, join and leave.
     */
    protected String conversationId;
    /**
     * When non-null it takes precedence over the stored nickname as the single-chat title.
     */
    protected String toChatUsername;
    /**
     * Passed to ComplaintActivity and to presenter.submitBroker.
     */
    protected String spId;
    /**
     * The other party's number from the "mobile" argument. The tag 1001 branch of handleCallback
     * passes it to bindMobiles together with the number stored in preferences.
     */
    private String mobile;
    protected EaseChatMessageList messageList;
    protected ListView listView;
    protected EaseChatInputMenu inputMenu;
    protected EMConversation conversation;
    protected InputMethodManager inputMethodManager;
    /**
     * Stays false until setupMessageList has run messageList.init. Sends, clicks and SDK callbacks
     * check it before refreshing, so nothing refreshes a list that has not been initialised.
     */
    private boolean listReady;
    protected Handler handler = new Handler();
    protected File cameraFile;
    protected ExtendMenuItemListener extendMenuItemListener;
    protected EaseVoiceRecorderView voiceRecorderView;

    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set to false once a pull-to-refresh page comes back short or empty. After that, further
     * pulls only show the no-more-messages toast.
     */
    protected boolean hasMoreMessages = true;
    protected boolean loadingMore;
    /**
     * Number of messages for the first fill in loadConversation and for each older page loaded in
     * setupRefreshListener.
     */
    protected int pageSize = 20;

    protected ClipboardManager clipboardManager;

    protected ChatFragmentListener chatFragmentHelper;
    /**
     * The last message reported by onMessageSelect.
     */
    protected EMMessage selectedMessage;
    /**
     * Removed from the chat-room manager in onDestroy when it has been set.
     */
    private EMChatRoomChangeListener chatRoomChangeListener;

    /**
     * Shown when a tag 1001 or 1003 reply is "1" and hidden for any other reply.
     */
    protected TextView tipsView;

    /** 0: broker not notified yet, 1: notified */
    private int sendMsgBrokerFlag = -1;
    /**
     * From the "isMsg" argument. The broker is notified only when this is 1 and sendMsgBrokerFlag
     * is 0, so with the -1 defaults no send calls submitBroker.
     */
    private int msgFlag = -1;
    /**
     * Stays -1 until a bind check after a phone menu tap. It becomes 1 when bound and 0 after the own number was
     * sent. Only 1 makes a 1002 reply dial.
     */
    private int callStatus = -1;

    /**
     * 0：未操作
     * 1：点击拨打电话询问按钮
     */
    private int pendingMenuAction = -1;
    /**
     * Holds the number from the last tag 1002 reply that was answered with an agree message
     * instead of a call.
     */
    private String pendingMobile;

    /**
     * Parallel arrays: index i of the title, icon and code arrays together describe one menu item,
     * so each set must keep the same length and order. The loops are bounded by the title array's
     * length.
     */
    protected int[] attachTitleIds = new int[]{R.string.attach_take_pic, R.string.attach_picture,
            R.string.attach_business_card, R.string.attach_house, R.string.attach_demand};

    protected int[] attachIconIds = new int[]{R.drawable.chat_takepic_normal, R.drawable.chat_image_normal,
            R.drawable.chat_businesscard_normal, R.drawable.chat_recommend_house, R.drawable.chat_recommend_demand};
    /**
     * Same as the default set plus a sixth phone entry, used only when fragmentType is 2.
     */
    protected int[] attachTitleIdsAlt = new int[]{R.string.attach_take_pic, R.string.attach_picture,
            R.string.attach_business_card, R.string.attach_house, R.string.attach_demand, R.string.attach_phone};

    protected int[] attachIconIdsAlt = new int[]{R.drawable.chat_takepic_normal, R.drawable.chat_image_normal,
            R.drawable.chat_businesscard_normal, R.drawable.chat_recommend_house, R.drawable.chat_recommend_demand,
            R.drawable.chat_phone_normal};

    /**
     * Item codes handed to the menu and matched in ExtendMenuItemListener.onItemClick.
     */
    protected int[] menuCodes = new int[]{
            MENU_ITEM_CAMERA,
            MENU_ITEM_PICTURE,
            MENU_ITEM_BUSINESS_CARD,
            MENU_ITEM_HOUSE,
            MENU_ITEM_DEMAND};

    protected int[] menuCodesAlt = new int[]{
            MENU_ITEM_CAMERA,
            MENU_ITEM_PICTURE,
            MENU_ITEM_BUSINESS_CARD,
            MENU_ITEM_HOUSE,
            MENU_ITEM_DEMAND,
            MENU_ITEM_PHONE};

    public static final int PAGE_SIZE_DEFAULT = 1;
    /**
     * The fragmentType value that selects the five-item menu.
     */
    public static final int MENU_TYPE_DEFAULT = 1;
    /**
     * Item codes 1 to 6 share a namespace with the switch in ExtendMenuItemListener and must stay
     * distinct.
     */
    static final int MENU_ITEM_CAMERA = 1;
    static final int MENU_ITEM_PICTURE = 2;
    static final int MENU_ITEM_BUSINESS_CARD = 3;
    static final int MENU_ITEM_HOUSE = 4;
    static final int MENU_ITEM_DEMAND = 5;
    static final int MENU_ITEM_PHONE = 6;

    /**
     * Request code for the ImagePicker grid opened by selectPicFromCamera. onActivityResult sends
     * a picked image only when this code comes back with ImagePicker.RESULT_CODE_ITEMS.
     */
    public static final int REQUEST_LIMIT = 100;
    private static final int REQUEST_CODE_PERMISSION = 110;

    /**
     * Copies the launch arguments into fields before delegating to super. getArguments must not be
     * null here, or the first getInt throws a NullPointerException.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        arguments = getArguments();
        // A missing chatType argument means a one-to-one chat.
        chatType = arguments.getInt("chatType", CHAT_TYPE_SINGLE);
        conversationId = arguments.getString("userId");
        toChatUsername = arguments.getString("toChatUsername");
        spId = arguments.getString("spId");
        mobile = arguments.getString("mobile");
        fragmentType = arguments.getInt("type");
        // Both broker flags default to -1, which keeps the broker notification in every send path
        // switched off.
        sendMsgBrokerFlag = arguments.getInt("isSendMsgBroker", -1);
        msgFlag = arguments.getInt("isMsg", -1);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflates without a parent, and keeps tipsView so the presenter callbacks can toggle it
        // later.
        View rootView = inflater.inflate(R.layout.ease_fragment_chat, null);
        tipsView = (TextView) rootView.findViewById(R.id.tv_tips);
        return rootView;
    }

    /**
     * Shows the loading indicator, reads the stored IM user name and asks the presenter for this
     * chat's state. The phone menu item calls it again after setting pendingMenuAction to 1, and
     * the tag 1001 branch of handleCallback consumes that flag.
     */
    private void loadImUsername() {//获取当前登录的Id
        showLoading("");
        SharedPrefsHelper helper = new SharedPrefsHelper(getHostActivity());
        currentUsername = helper.getString("imusername");
        presenter.requestChat(currentUsername, conversationId);
    }

    @Override
    protected void initView() {
        // == view
        voiceRecorderView = (EaseVoiceRecorderView) getView().findViewById(R.id.voice_recorder);
        messageList = (EaseChatMessageList) getView().findViewById(R.id.message_list);
        // In group and chat-room conversations each row shows the sender's nickname.
        if (chatType != CHAT_TYPE_SINGLE) {
            messageList.setShowUserNick(true);
        }
        listView = messageList.getListView();

        // == listener
        extendMenuItemListener = new ExtendMenuItemListener();

        inputMenu = (EaseChatInputMenu) getView().findViewById(R.id.input_menu);
        // Menu items are added from fragmentType before inputMenu.init runs.
        setupInputMenuItems();
        inputMenu.init(null);
        inputMenu.getEmojiconMenu().addEmojiconGroup(EmojiconExampleGroupData.getData());
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {

            @Override
            public void onSendMessage(String content) {
                // Plain text, including @-mentions, goes through sendTextMessage.
                sendTextMessage(content);
            }

            @Override
            public void onEmojiconClick(EmojiconItem emojicon) {
                sendEmojiconMessage(emojicon.getName(), emojicon.getIdentityCode());
            }

            // Records only on API levels above 16, and only when both audio and storage
            // permissions are granted. Otherwise it requests them with code 1 and returns false,
            // so the press does nothing; on API 16 itself the result is always false.
            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                boolean result = false;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    if (hasPermission(Manifest.permission.RECORD_AUDIO) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        return voiceRecorderView.onPressToSpeakTouch(v, event, new EaseVoiceRecorderView.VoiceRecordCallback() {
                            @Override
                            public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                                sendVoiceMessage(voiceFilePath, voiceTimeLength);
                            }
                        });
                    } else {
                        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        // Request code 1 is the one onRequestPermissionsResult checks to toast a
                        // denial.
                        ActivityCompat.requestPermissions(getHostActivity(), permissions, 1);
                    }
                }
                return result;
            }
        });
        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);

        inputMethodManager = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        clipboardManager = (ClipboardManager) getHostActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Keeps the soft keyboard closed when the screen opens.
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The presenter request started here is answered later, through onErrorMessage or
        // handleCallback, both of which dismiss the loading indicator.
        loadImUsername();
    }

    /**
     * Example: fragmentType 2 adds six items, the last with code 6 (phone); fragmentType 1 or any
     * other value adds the first five.
     */
    protected void setupInputMenuItems() {
        if (MENU_TYPE_DEFAULT == fragmentType) {
            for (int i = 0; i < attachTitleIds.length; ++i) {
                inputMenu.addMenuItem(attachTitleIds[i], attachIconIds[i], menuCodes[i], extendMenuItemListener);
            }
        } else if (2 == fragmentType) {
            for (int i = 0; i < attachTitleIdsAlt.length; ++i) {
                inputMenu.addMenuItem(attachTitleIdsAlt[i], attachIconIdsAlt[i], menuCodesAlt[i], extendMenuItemListener);
            }
        } else {
            for (int i = 0; i < attachTitleIds.length; ++i) {
                inputMenu.addMenuItem(attachTitleIds[i], attachIconIds[i], menuCodes[i], extendMenuItemListener);
            }
        }
    }

    @Override
    protected void setupTitleBar() {
        // For single chats, toChatUsername wins over the stored nickname. When neither a stored
        // user nor toChatUsername exists, the title is left unchanged.
        if (chatType == CHAT_TYPE_SINGLE) { // set header title
            if (UserAvatarHelper.findUser(conversationId) != null) {
                EaseUser user = UserAvatarHelper.findUser(conversationId);
                if (user != null) {
                    LogUtil.e(user.getNickname());
                    if (toChatUsername != null) {
                        titleBar.setTitle(toChatUsername);
                    } else {
                        titleBar.setTitle(user.getNickname());
                    }
                }
            } else {
                if (toChatUsername != null) {
                    titleBar.setTitle(toChatUsername);
                }
            }
        } else if (chatType == CHAT_TYPE_GROUP) { // set header title
            // Group titles come from the SDK's local group cache; if the group is not cached the
            // title stays unset.
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversationId);
            if (group != null) {
                titleBar.setTitle(group.getGroupName());
            }
        } else {
            // A chat room is joined first, and its list is loaded from the join callback.
            joinChatRoom2();
        }
        // For chat rooms, loadConversation and setupMessageList run only in joinChatRoom2's
        // success callback, after the join.
        if (CHAT_ROOM_TYPE != chatType) {// 获取数据
            loadConversation();
            setupMessageList();
        }

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitChat();
            }
        });

        // The right title button opens the complaint screen for this spId.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(getHostActivity(), ComplaintActivity.class);
                intent2.putExtra("spId", spId);
                startActivity(intent2);
            }
        });

        setupRefreshListener();

        Bundle bundle = getArguments();
        // When the launch arguments carry a forward_msg_id, that stored message is sent again into
        // this conversation.
        String forwardMsgId = bundle.getString("forward_msg_id");
        if (forwardMsgId != null) {
            // 显示发送要转发的消息
            handleForwardMessage(forwardMsgId);
        }
    }

    /**
     * Does nothing for a null or invalid number, or on API 16 and below. Without CALL_PHONE
     * permission it only requests the permission with code 1, and the call is not retried after a
     * grant, so the user must trigger it again.
     */
    private void callPhone(String mobile) {
        if (mobile == null || !PhoneNumberUtils.isGlobalPhoneNumber(mobile)) {
            return;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (PermissionUtil.checkPermission(getHostActivity(), Manifest.permission.CALL_PHONE)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                // fromParts builds a tel: URI with the number as its scheme-specific part.
                Uri data = Uri.fromParts("tel", mobile, null);
                intent.setData(data);
                try {
                    startActivity(intent);
                } catch (SecurityException se) {
                    se.printStackTrace();
                }
            } else {
                ActivityCompat.requestPermissions(getHostActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }
    }

    /**
     * Shows a rationale dialog before requesting the permission if the system asks for it.
     */
    private void requestPermissionWithRationale(final String permission, String rationale, final int requestCode) {
        if (shouldShowRequestPermissionRationale(permission)) {
            new AlertDialog.Builder(getContext()).setTitle("权限").setMessage(rationale)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{permission}, requestCode);
                        }
                    }).setNegativeButton("取消", null).create().show();
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    public boolean hasPermission(@NonNull String permission) {
        // Checks the host activity's grant, not one cached by the fragment.
        return (ContextCompat.checkSelfPermission(getHostActivity(), permission) == android.content.pm.PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A camera request for three permissions in which CAMERA
        // is granted but storage is denied therefore shows no toast.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            showToast("权限被禁止");
        }
    }

    /**
     * 获取消息列表等
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void setupMessageList() {
        // A custom row provider is taken from the helper when one is set; otherwise null is
        // passed.
        messageList.init(conversationId, chatType,
                chatFragmentHelper != null ? chatFragmentHelper.getChatRowProvider() : null);
        setupItemClickListener();
        // Any touch on the list closes the keyboard and the extend menu. Returning false lets the
        // list still scroll and handle the touch.
        messageList.getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                inputMenu.hideMenu();
                return false;
            }
        });

        // From here on, sends and SDK callbacks may refresh the list.
        listReady = true;
    }

    protected void setupItemClickListener() {
        messageList.setItemClickListener(new EaseChatMessageList.MessageItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                // Judge whether to customize the bubble click event
                if (chatFragmentHelper == null) {
                    // Without a helper the click is reported as not consumed.
                    return false;
                } else {
                    return chatFragmentHelper.onBubbleClick2(message);
                }
            }

            @Override
            public boolean onResendClick(final EMMessage message) {
                // The resend runs only when the user confirms; returning true marks the click as
                // handled either way.
                new ConfirmDialog(getHostActivity(), R.string.resend, R.string.confirm_resend, null, new ConfirmDialog.ConfirmDialogListener() {

                    @Override
                    public void onResult(boolean confirmed, Bundle bundle) {
                        if (!confirmed) {
                            return;
                        }
                        resendMessage(message);
                    }

                }, true).show();
                return true;
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onUserAvatarClick2(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onUserAvatarLongClick2(username);
                }
            }

            @Override
            public void onMessageStatusClick(EMMessage message) {

            }

            @Override
            public void onMessageSelect(EMMessage message) {
                selectedMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageSelected(message);
                }
            }

            @Override
            public void onVerifyClick(EMMessage message) {
                ((ChatPresenter) presenter).requestChatAgain(currentUsername, conversationId);
            }

            @Override
            public void onCallClick(EMMessage message) {
                // The cast assumes the clicked row is a custom message; the number comes from its
                // "mobile" param.
                String mobile = ((EMCustomMessageBody) message.getBody()).getParams().get("mobile");
                callPhone(mobile);
            }

            @Override
            public void onRejectClick(EMMessage message) {
                // The refusal reply (isAgree "2") is sent first. Then the request is marked
                // handled by writing isHandle "1" into its params and persisting it with
                // updateMessage.
                sendRejectMessage();
                Map<String, String> dataMap = ((EMCustomMessageBody) message.getBody()).getParams();
                dataMap.put("isHandle", "1");
                ((EMCustomMessageBody) message.getBody()).setParams(dataMap);
                conversation.updateMessage(message);
                if (listReady) {
                    messageList.refreshSelectLast();
                }
            }

            @Override
            public void onMobileRequestClick(EMMessage message) {
                // Kept so that a later tag 1002 reply can mark this request as handled.
                pendingResendMessage = message;
                String mobile = ((EMCustomMessageBody) message.getBody()).getParams().get("mobile");
                if (mobile == null || mobile.equals("")) {
                    showToast("未能读取到对方手机号码");
                    return;
                }
                // Both the peer's number and the number stored for this device must be non-empty
                // before the presenter binds them.
                String myMobile = new SharedPrefsHelper(getHostActivity()).getString("mobile");
                if (myMobile == null || myMobile.equals("")) {
                    showToast("未能读取到本机手机号码");
                    return;
                }
                showLoading("");
                ((ChatPresenter) presenter).bindMobiles(mobile, myMobile);
            }
        });
    }

    protected void setupRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The 600 ms delay runs on a Handler tied to the main looper of the thread that
                // handles the refresh. Older messages are loaded only when the list is scrolled to
                // the very top and more may exist.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listView.getFirstVisiblePosition() == 0 && !loadingMore && hasMoreMessages) {
                            // 获取更多记录
                            List<EMMessage> messages;
                            try {
                                if (chatType == CHAT_TYPE_SINGLE) {
                                    // Loads up to pageSize messages older than the first shown
                                    // item. getItem(0) on an empty list throws, which the catch
                                    // below turns into simply stopping the spinner.
                                    messages = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(),
                                            pageSize);
                                } else {
                                    messages = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(),
                                            pageSize);
                                }
                            } catch (Exception e1) {
                                swipeRefreshLayout.setRefreshing(false);
                                return;
                            }
                            if (messages.size() > 0) {
                                // Seeking to the last loaded index keeps the view at the boundary
                                // between old and new. Example: 20 returned with pageSize 20 keeps
                                // hasMoreMessages true, while 7 returned sets it false.
                                messageList.refreshSeekTo(messages.size() - 1);
                                if (messages.size() != pageSize) {
                                    hasMoreMessages = false;
                                }
                            } else {
                                hasMoreMessages = false;
                            }
                            loadingMore = false;

                        } else {
                            Toast.makeText(getHostActivity(), getResources().getString(R.string.no_more_messages),
                                    Toast.LENGTH_SHORT).show();
                        }
                        // The spinner is stopped on every path, including the toast path.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 600);
            }
        });
    }

    protected void showToastOnUi(final String text) {
        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getHostActivity(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void joinChatRoom2() {
        // The progress dialog stays up until the join callback dismisses it.
        final ProgressDialog progressDialog = ProgressDialog.show(getHostActivity(), "", "Joining......");
        EMClient.getInstance().chatroomManager().joinChatRoom(conversationId, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(final EMChatRoom value) {
                getHostActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // A success is ignored if the activity is finishing or the joined room's
                        // id differs from conversationId; in that case the dialog is not
                        // dismissed.
                        if (!getHostActivity().isFinishing() && conversationId.equals(value.getId())) {
                            progressDialog.dismiss();
                            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(conversationId);
                            if (room != null) {
                                titleBar.setTitle(room.getName());
                                EMLog.d(TAG, "join room success : " + room.getName());
                            } else {
                                // Falls back to the raw id as title when the room is not in the
                                // local cache.
                                titleBar.setTitle(conversationId);
                            }
                            loadConversation();
                            setupMessageList();
                        }
                    }
                });
            }

            @Override
            public void onError(final int error, String errorMsg) {
                EMLog.d(TAG, "join room failure : " + error);
                getHostActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
                // On a join failure the host activity is finished right away, while the dialog
                // dismissal is posted to the UI thread.
                getHostActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the chat room here pairs with the join in joinChatRoom2; exitChat may already
        // have left it.
        if (chatType == CHAT_ROOM_TYPE) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(conversationId);
        }
        if (chatRoomChangeListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(chatRoomChangeListener);
        }

    }

    protected void loadConversation() {
        conversation =
                EMClient.getInstance().chatManager().getConversation(conversationId, MessageDigestHelper.toEMConversationType(chatType), true);
        if (conversation == null) {
            return;
        }

        // 把此会话的未读数置为0
        conversation.markAllMessagesAsRead();
        // load more from the db when fewer than a page of messages is in memory
        final List<EMMessage> msgs = conversation.getAllMessages();
        int msgCount = msgs != null ? msgs.size() : 0;
        // Tops memory up to one page of messages. Example: 5 messages in memory, 100 in total and
        // pageSize 20 load 15 more, older than the first in-memory message. With nothing in
        // memory, a null start id is passed.
        if (msgCount < conversation.getAllMsgCount() && msgCount < pageSize) {
            String msgId = null;
            if (msgs != null && msgs.size() > 0) {
                msgId = msgs.get(0).getMsgId();
            }
            conversation.loadMoreMsgFromDB(msgId, pageSize - msgCount);
        }
    }

    @Override
    protected ChatPresenter createPresenter() {
        // The presenter gets this fragment as its view, which is why the fragment implements the
        // callbacks below.
        return new ChatPresenter(this, getHostActivity());
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
    }

    protected void hideKeyboard() {
        // Hides the keyboard only when some view has focus, because the window token comes from
        // that view.
        if (getHostActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getHostActivity().getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getHostActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Resend message.
     *
     * @param message
     */
    public void resendMessage(EMMessage message) {
        // Resetting the status to CREATE lets the SDK send the same message object again. The
        // resend also counts toward the one-time broker notification.
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
        // sendMsgBrokerFlag moves from 0 to 1 on the first qualifying send, so submitBroker runs
        // at most once per fragment instance while msgFlag is 1. The same check follows every send
        // path in this class.
        if (msgFlag == 1 && sendMsgBrokerFlag == 0) {
            notifyRecommendSent();
            sendMsgBrokerFlag = 1;
        }
        messageList.refresh();
    }

    /**
     * 点击清空消息按钮
     */
    protected void confirmClearAllChats() {
        String st = getResources().getString(R.string.Whether_to_empty_all_chats);
        new ConfirmDialog(getHostActivity(), null, st, null, new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void onResult(boolean confirmed, Bundle bundle) {
                if (confirmed) {
                    // Deletes the conversation with its stored messages, then refreshes the list.
                    EMClient.getInstance().chatManager().deleteConversation(conversationId, true);
                    messageList.refresh();
                }
            }
        }, true).show();
    }

    /**
     * send big expression (emojicon) message
     */
    protected void sendEmojiconMessage(String name, String identityCode) {
        // The emoji message is built by MessageDigestHelper; sendMessage3 ignores a null result.
        sendMessage3(MessageDigestHelper.createEmojiconMessage(conversationId, name, identityCode));
    }

    /**
     * * send message with Location
     *
     * @param latitude
     * @param longitude
     * @param locationAddress
     */
    protected void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        sendMessage3(EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, conversationId));
    }

    /**
     * send image
     *
     * @param imagePath
     */
    protected void sendImageMessage(String imagePath) {
        sendMessage3(EMMessage.createImageSendMessage(imagePath, false, conversationId));
    }

    /**
     * send file
     *
     * @param filePath
     */
    protected void sendFileMessage(String filePath) {
        sendMessage3(EMMessage.createFileSendMessage(filePath, conversationId));
    }

    /**
     * send voice
     *
     * @param filePath
     * @param length
     */
    protected void sendVoiceMessage(String filePath, int length) {
        sendMessage3(EMMessage.createVoiceSendMessage(filePath, length, conversationId));
    }

    /**
     * send video
     *
     * @param filePath
     */
    protected void sendVideoMessage(String filePath, String thumbPath, int length) {
        sendMessage3(EMMessage.createVideoSendMessage(filePath, thumbPath, length, conversationId));
    }

    /**
     * send text
     *
     * @param content content of text
     */
    protected void sendTextMessage(String content) {
        // Every text send first reports chat activity to the presenter. Text with a mention goes
        // to sendGroupTextMessage, which sends only in group chats and otherwise just logs.
        presenter.updateChat(currentUsername, conversationId);
        if (MentionHelper.getInstance().containsMention(content)) {
            sendGroupTextMessage(content);
            return;
        }

        EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
        sendMessage3(message);
    }

    /**
     * send group @ message, only support group chat message
     *
     * @param content
     */
    private void sendGroupTextMessage(String content) {
        if (chatType == CHAT_TYPE_GROUP) {
            EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversationId);
            // The group must be in the local cache here. "ALL" is used only when the current user
            // owns the group and the text mentions everyone; otherwise the parsed mention list is
            // attached.
            if (EMClient.getInstance().getCurrentUser().equals(group.getOwner()) && MentionHelper.getInstance().isAtAll(content)) {
                message.setAttribute("em_at_list", "ALL");
            } else {
                message.setAttribute("em_at_list", MentionHelper.getInstance().buildAtList(MentionHelper.getInstance().parseMentions(content)));
            }
            sendMessage3(message);
        } else {
            EMLog.e(TAG, "only support group chat message");
        }
    }

    /**
     * input @ username
     *
     * @param username
     */
    protected void inputAtUsername(String username) {
        // Inserts the name with a leading @.
        inputAtUsername(username, true);
    }

    /**
     * input @ username, only works in group chat
     *
     * @param username
     * @param autoAddAtSymbol whether to prefix the name with @
     */
    protected void inputAtUsername(String username, boolean autoAddAtSymbol) {
        // Works only in group chats and never mentions the current user. The user is recorded with
        // MentionHelper before the display text, a nickname when one is known, is inserted.
        if (!EMClient.getInstance().getCurrentUser().equals(username) && chatType == CHAT_TYPE_GROUP) {
            MentionHelper.getInstance().addAtUser(username);
            EaseUser user = UserAvatarHelper.findUser(username);
            if (user != null) {
                username = user.getNickname();
            }
            if (autoAddAtSymbol) {
                inputMenu.insertText("@" + username + " ");
            } else {
                inputMenu.insertText(username + " ");
            }
        }
    }

    /**
     * send message
     *
     * @param message
     */
    protected void sendMessage3(EMMessage message) {
        // A null message from a factory is ignored.
        if (message == null) {
            return;
        }
        // The helper adds its extensions before the chat type is set and before sending.
        if (chatFragmentHelper != null) {
            // set extension to message
            chatFragmentHelper.onMessageReady(message);
        }

        // Single-chat messages keep the type they were created with. The custom card senders below
        // call sendMessage directly, so they skip both onMessageReady and this chat-type step.
        if (chatType == CHAT_TYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == CHAT_ROOM_TYPE) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }

        // send message
        EMClient.getInstance().chatManager().sendMessage(message);
        if (msgFlag == 1 && sendMsgBrokerFlag == 0) {
            notifyRecommendSent();
            sendMsgBrokerFlag = 1;
        }
        // Before setupMessageList has run, nothing is refreshed; the message still goes out.
        if (listReady) {
            // refresh to latest
            messageList.refreshSelectLast();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK the request code decides: 2 sends the camera file, 3 sends a gallery
        // image from its Uri, and 1 sends a location.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    if (cameraFile != null && cameraFile.exists())
                        sendImageMessage(cameraFile.getAbsolutePath());
                    break;
                case 3:
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {
                            sendImageFromUri(selectedImage);
                        }
                    }
                    break;
                case 1:
                    // Latitude and longitude default to 0, but a location is sent only when an
                    // address string is present.
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String locationAddress = data.getStringExtra("address");
                    if (locationAddress != null && !locationAddress.equals("")) {
                        sendLocationMessage(latitude, longitude, locationAddress);
                    } else {
                        Toast.makeText(getHostActivity(), R.string.unable_to_get_loaction, Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == RecommendHouseActivity.HOUSE_RESULT_CODE) {
            sendHouseCardMessage((HouseResource) data.getSerializableExtra("house"));
        } else if (resultCode == RecommendDemandActivity.DEMAND_RESULT_CODE) {
            sendDemandCardMessage((BuyerDemand) data.getSerializableExtra("demand"));
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Only the first picked image is sent; selectPicFromCamera limits the selection to
            // one.
            if (data != null && requestCode == REQUEST_LIMIT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    sendImageMessage(images.get(0).path);
                }
            }
        }
    }

    /**
     * Custom messages carry a recommendType param: 1 house card, 2 demand card, 3 business card, 4
     * own number, 5 reply to a number request. The business card uses the name and number stored
     * in preferences.
     */
    private void sendUserCardMessage() {
        SharedPrefsHelper helper = new SharedPrefsHelper(getHostActivity());
        String name = helper.getString("name");
        String mobile = helper.getString("mobile");
        //创建一条自定义消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);

        //创建自定义消息体
        EMCustomMessageBody body = new EMCustomMessageBody("custom");

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("recommendType", "3");
        dataMap.put("name", name);
        dataMap.put("mobile", mobile);
        body.setParams(dataMap);

        //添加消息内容
        message.addBody(body);

        //设置接收人
        message.setTo(conversationId);

        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
        if (msgFlag == 1 && sendMsgBrokerFlag == 0) {
            notifyRecommendSent();
            sendMsgBrokerFlag = 1;
        }
        if (listReady) {
            messageList.refreshSelectLast();
        }
    }

    /**
     * Stops before sending when no number is stored for this device, so the other side receives
     * nothing.
     */
    private void sendMyMobileMessage() {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("custom");

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("recommendType", "4");
        SharedPrefsHelper helper = new SharedPrefsHelper(getHostActivity());
        String mobile = helper.getString("mobile");
        if (mobile == null || mobile.equals("")) {
            showToast("未能读取到本机号码");
            return;
        }
        dataMap.put("mobile", mobile);
        body.setParams(dataMap);

        message.addBody(body);
        message.setTo(conversationId);
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
        if (msgFlag == 1 && sendMsgBrokerFlag == 0) {
            notifyRecommendSent();
            sendMsgBrokerFlag = 1;
        }
        if (listReady) {
            messageList.refreshSelectLast();
        }
    }

    /**
     * recommendType 5 with isAgree "1" carries the bound number returned by the presenter.
     */
    private void sendMobileAgreeMessage(String mobile) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("custom");

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("recommendType", "5");
        dataMap.put("isAgree", "1");
        dataMap.put("mobile", mobile);
        body.setParams(dataMap);

        message.addBody(body);
        message.setTo(conversationId);

        EMClient.getInstance().chatManager().sendMessage(message);
        if (msgFlag == 1 && sendMsgBrokerFlag == 0) {
            notifyRecommendSent();
            sendMsgBrokerFlag = 1;
        }
        if (listReady) {
            messageList.refreshSelectLast();
        }
    }

    /**
     * The price fields are turned into strings with + "" before they are placed in the params map.
     */
    private void sendDemandCardMessage(BuyerDemand demand) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("custom");

        Map dataMap = new HashMap<>();
        dataMap.put("recommendType", "2");
        dataMap.put("id", demand.getId());
        dataMap.put("name", demand.getName());
        dataMap.put("minPrice", demand.getMinPrice() + "");
        dataMap.put("maxPrice", demand.getMaxPrice() + "");
        dataMap.put("region", demand.getRegion());
        dataMap.put("regionDetail", demand.getRegionDetail());
        dataMap.put("houseType", demand.getHouseType());
        body.setParams(dataMap);

        message.addBody(body);
        message.setTo(conversationId);

        EMClient.getInstance().chatManager().sendMessage(message);
        if (msgFlag == 1 && sendMsgBrokerFlag == 0) {
            notifyRecommendSent();
            sendMsgBrokerFlag = 1;
        }
        if (listReady) {
            messageList.refreshSelectLast();
        }
    }

    /**
     * Price and area are turned into strings with + ""; the other fields are copied from the house
     * object as they are.
     */
    private void sendHouseCardMessage(HouseResource houseResource) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("custom");

        Map dataMap = new HashMap<>();
        dataMap.put("recommendType", "1");
        dataMap.put("id", houseResource.getId());
        dataMap.put("neighbourhood", houseResource.getNeighbourhood());
        dataMap.put("price", houseResource.getPrice() + "");
        dataMap.put("region", houseResource.getRegion());
        dataMap.put("regionDetail", houseResource.getRegionDetail());
        dataMap.put("area", houseResource.getArea() + "");
        dataMap.put("houseType", houseResource.getHouseType());
        body.setParams(dataMap);

        message.addBody(body);
        message.setTo(conversationId);

        EMClient.getInstance().chatManager().sendMessage(message);
        if (msgFlag == 1 && sendMsgBrokerFlag == 0) {
            notifyRecommendSent();
            sendMsgBrokerFlag = 1;
        }
        if (listReady) {
            messageList.refreshSelectLast();
        }
    }

    private void notifyRecommendSent() {
        // Reports the first qualifying send for this spId to the presenter.
        presenter.submitBroker(spId);
    }

    private void sendRejectMessage() {
        //创建一条自定义消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        //创建自定义消息体
        EMCustomMessageBody body = new EMCustomMessageBody("custom");
        Map<String, String> dataMap = new HashMap<>();
        // isAgree "2" marks a refusal, and unlike the agree message no number is attached.
        dataMap.put("recommendType", "5");
        dataMap.put("isAgree", "2");
        body.setParams(dataMap);
        message.addBody(body);
        //设置接收人
        message.setTo(conversationId);

        EMClient.getInstance().chatManager().sendMessage(message);
        if (msgFlag == 1 && sendMsgBrokerFlag == 0) {
            notifyRecommendSent();
            sendMsgBrokerFlag = 1;
        }
        if (listReady) {
            messageList.refreshSelectLast();
        }
    }

    protected void sendFileFromUri(Uri uri) {
        String filePath = null;
        // content: URIs are resolved through the media DATA column and file: URIs use their path;
        // any other scheme, or a failed lookup, sends nothing.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;

            try {
                cursor = getHostActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }

        if (filePath == null) {
            return;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            Toast.makeText(getHostActivity(), R.string.File_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }

        // 10 * 1024 * 1024 is 10,485,760 bytes, so a 12,000,000-byte file is rejected with a
        // toast.
        if (file.length() > 10 * 1024 * 1024) {
            Toast.makeText(getHostActivity(), R.string.The_file_is_not_greater_than_10_m, Toast.LENGTH_SHORT).show();
            return;
        }

        // 创建一个文件消息
        sendFileMessage(filePath);
    }

    /**
     * capture new image
     */
    protected void selectPicFromCamera() {
        // ImagePicker is a shared singleton, so these settings are applied again before every
        // launch. The result returns under REQUEST_LIMIT with at most one image.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);

        Intent intent = new Intent(getHostActivity(), ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, REQUEST_LIMIT);
    }

    /**
     * select local image
     */
    protected void selectPicFromLocal() {
        Intent intent;
        // Before KitKat a GET_CONTENT chooser for images is used, later the media-store picker.
        // Both return to onActivityResult under code 3.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, 3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the list on return, since messages may have arrived while the listener was not
        // registered.
        if (listReady) {
            messageList.refresh();
        }
        ChatSdkHolder.getInstance().onResume(getHostActivity());
        // Registered here and removed in onStop, so this fragment receives SDK messages only
        // between these two calls.
        EMClient.getInstance().chatManager().addMessageListener(this);

        if (chatType == CHAT_TYPE_GROUP) {
            // Points MentionHelper at this group so that mentions are tracked for it.
            MentionHelper.getInstance().setConversationId(conversationId);
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        Log.e(TAG, "onCmdMessageReceived");
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        Log.e(TAG, "onMessageReceived");
        for (EMMessage message : messages) {
            String username;
            // Group and room messages are matched by their recipient, single-chat messages by
            // their sender. Example: a single-chat message from "abc" matches a conversationId of
            // "ABC", because every comparison ignores case.
            if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                username = message.getTo();
            } else {
                username = message.getFrom();
            }
            if (username.equalsIgnoreCase(conversationId) || message.getTo().equalsIgnoreCase(conversationId) || message.conversationId().equalsIgnoreCase(conversationId)) {
                messageList.refreshSelectLast();
                conversation.markMessageAsRead(message.getMsgId());

            }
            // The notifier is called for every received message, whether or not it belongs to this
            // conversation.
            ChatSdkHolder.getInstance().getNotifier().notifyNewMessage(message);
        }
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        // Any change the SDK reports, such as a status update, redraws the whole list.
        if (listReady) {
            messageList.refresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
        ChatSdkHolder.getInstance().onStop(getHostActivity());
    }

    public void setChatFragmentHelper(ChatFragmentListener chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    public void exitChat() {
        // Leaves the screen only when inputMenu.onBackPressed returns true; for groups it then
        // clears the mentions and for chat rooms it leaves the room.
        if (inputMenu.onBackPressed()) {
            getHostActivity().finish();
            if (chatType == CHAT_TYPE_GROUP) {
                MentionHelper.getInstance().setConversationId(conversationId);
                MentionHelper.getInstance().clear();
            }
            if (chatType == CHAT_ROOM_TYPE) {
                EMClient.getInstance().chatroomManager().leaveChatRoom(conversationId);
            }
        }
    }

    protected void onTitleClick() {
        // For groups the header click needs the group to be in the local cache; otherwise a toast
        // is shown. Other chat types are passed to the helper only when it is set.
        switch (chatType) {
            case CHAT_TYPE_GROUP:
                EMGroup group = EMClient.getInstance().groupManager().getGroup(conversationId);
                if (group == null) {
                    Toast.makeText(getHostActivity(), R.string.gorup_not_found, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onHeaderClick();
                }
                break;
            case CHAT_TYPE_CHATROOM:
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onHeaderClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * sync forward message to this conversation
     *
     */
    protected void handleForwardMessage(String forward_msg_id) {
        // The stored message is looked up by id and sent again through this fragment's own
        // senders, so forwarded text also reports chat activity to the presenter.
        EMMessage forward_msg = EMClient.getInstance().chatManager().getMessage(forward_msg_id);
        EMMessage.Type type = forward_msg.getType();
        switch (type) {
            case TXT:
                // 获取消息内容，发送消息
                if (forward_msg.getBooleanAttribute("em_is_big_expression", false)) {
                    sendEmojiconMessage(((EMTextMessageBody) forward_msg.getBody()).getMessage(),
                            forward_msg.getStringAttribute("em_expression_id", null));
                } else {
                    String content = ((EMTextMessageBody) forward_msg.getBody()).getMessage();
                    sendTextMessage(content);
                }
                break;
            case IMAGE:
                // 发送图片
                String filePath = ((EMImageMessageBody) forward_msg.getBody()).getLocalUrl();
                // Falls back to the thumbnail path when the full local image file is gone. A null
                // local path sends nothing.
                if (filePath != null) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        // 不存在大图发送缩略图
                        filePath = ((EMImageMessageBody) forward_msg.getBody()).thumbnailLocalPath();
                    }
                    sendImageMessage(filePath);
                }
                break;
            default:
                break;
        }

        // When the source message came from a chat room, that room is left after forwarding.
        if (forward_msg.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(forward_msg.getTo());
        }

    }

    protected void sendImageFromUri(Uri uri) {
        String filePath = null;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        // Without a cursor the Uri's own path is treated as a file. A stored path of null or the
        // literal "null" counts as no picture.
        Cursor cursor = getHostActivity().getContentResolver().query(uri, filePathColumn, null,
                null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
            cursor.close();
            if (filePath == null || filePath.equals("null")) {
                Toast toast = Toast.makeText(getHostActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImageMessage(filePath);
        } else {
            File file = new File(uri.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(getHostActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImageMessage(file.getAbsolutePath());
        }
    }

    /**
     * Optional hooks for an embedding screen. Every call site checks chatFragmentHelper for null
     * first, so the fragment also works without one.
     */
    public interface ChatFragmentListener {
        /**
         * set a custom chat row provider
         *
         * @return
         */
        ChatRowProvider getChatRowProvider();

        /**
         * called before a message is sent, to set extensions on it
         */
        void onMessageReady(EMMessage message);

        /**
         * enter to chat detail
         */
        void onHeaderClick();

        /**
         * on message bubble click
         */
        boolean onBubbleClick2(EMMessage message);

        /**
         * on user avatar click
         *
         * @param username
         */
        void onUserAvatarClick2(String username);

        /**
         * on user avatar long pressed
         *
         * @param username
         */
        void onUserAvatarLongClick2(String username);

        /**
         * on menu item clicked
         *
         * @param itemId
         * @param view
         * @return
         */
        boolean onExtendMenuItemClick(int itemId, View view);

        /**
         * on chat message selected
         *
         * @param message
         */
        void onMessageSelected(EMMessage message);
    }

    /**
     * Of the presenter callbacks in this class, only onErrorMessage and handleCallback act on
     * results; these overrides do nothing.
     */
    @Override
    public void onBrokerInfo(BrokerInfoResult result) {
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {
    }

    @Override
    public void onLoadError() {
    }

    @Override
    protected void bindView(View view) {
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        // Dismisses the loading indicator started by loadImUsername or by the number-request
        // click, then shows the error text.
        dismissLoading();
        showToast(errorMessage);
    }

    @Override
    public void onSystemMessage(SystemMessage result) {
    }

    @Override
    public void onSystemMessageLoaded(SystemMessage result) {

    }

    @Override
    public void onAppMessages(List<AppSystemMessage> result) {

    }

    @Override
    public void onFollowStatistic(ErpFollowStatistic result) {
    }

    @Override
    public void onNoticeRecords(List<AppNoticeRecord> result) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {

    }

    @Override
    public void initData() {

    }

    /**
     * The number-request message last clicked. A tag 1002 reply that is answered with an agree
     * message marks it as handled.
     */
    EMMessage pendingResendMessage;

    @Override
    public void handleCallback(final int tag, final String result) {
        // Tag 1001 answers a chat check: "1" shows the tips and, when the phone item started the
        // check, sets callStatus to 1 and binds numbers; any other reply hides the tips and sends
        // this device's number. Tag 1002 carries a number: with callStatus 1 it is dialled,
        // otherwise it is answered with an agree message. Example: phone tap, then 1001 with "1",
        // then bindMobiles, then 1002 with a number, then callPhone.
        dismissLoading();
        if (1001 == tag) {
            if ("1".equals(result)) {
                tipsView.setVisibility(View.VISIBLE);
                if (pendingMenuAction == 1) {
                    callStatus = 1;
                    // Resetting to 0 makes a later 1001 reply that the phone item did not start
                    // only toggle the tips.
                    pendingMenuAction = 0;
                    // Binds the peer number from the launch arguments with the number stored for
                    // this device.
                    presenter.bindMobiles(mobile, new SharedPrefsHelper(getHostActivity()).getString("mobile"));
                }
            } else {
                tipsView.setVisibility(View.GONE);
                //没绑定，对方发送本人的手机号
                if (pendingMenuAction == 1) {
                    callStatus = 0;
                    pendingMenuAction = 0;
                    sendMyMobileMessage();
                }
            }
        } else if (1002 == tag) {
            if (callStatus == 1) {
                callPhone(result);
            } else {
                pendingMobile = result;
                //绑定了，对方告诉本机，同意了，并发送自身号码
                sendMobileAgreeMessage(result);
                //收消息方
                if (pendingResendMessage != null) {
                    Map<String, String> dataMap = ((EMCustomMessageBody) pendingResendMessage.getBody()).getParams();
                    dataMap.put("isHandle", "1");
                    ((EMCustomMessageBody) pendingResendMessage.getBody()).setParams(dataMap);
                    // The handled flag is saved through the conversation so that it persists with
                    // the stored message.
                    conversation.updateMessage(pendingResendMessage);
                }
            }
        } else if (1003 == tag) {
            // Tag 1003 only toggles the tips view.
            if ("1".equals(result)) {
                tipsView.setVisibility(View.VISIBLE);
            } else {
                tipsView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {

    }

    @Override
    public void onUserInfoList(List<UserInfoResult> result) {
    }

    /**
     * Receives extend-menu taps. A helper that returns true consumes the tap before the built-in
     * handling below runs.
     */
    class ExtendMenuItemListener implements EaseChatExtendMenu.ExtendMenuListener {

        @Override
        public void onItemClick(int itemId, View view) {
            if (chatFragmentHelper != null) {
                if (chatFragmentHelper.onExtendMenuItemClick(itemId, view)) {
                    return;
                }
            }

            switch (itemId) {
                case MENU_ITEM_CAMERA:
                    // The camera needs camera plus both storage permissions; a missing one
                    // triggers a request with code 1 and nothing opens. On API 16 and below the
                    // item does nothing.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        if (!hasPermission(Manifest.permission.CAMERA)
                                || !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || !hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            ActivityCompat.requestPermissions(getHostActivity(), permissions, 1);
                            return;
                        }

                        selectPicFromCamera();// 点击照相图标
                    }
                    break;
                case MENU_ITEM_BUSINESS_CARD:
                    // 个人名片
                    sendUserCardMessage();
                    break;
                case MENU_ITEM_PICTURE:
                    // The gallery needs write-storage permission, and on API 16 and below the item
                    // does nothing.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            selectPicFromLocal(); // 点击图片图标
                        } else {
                            String[] strings = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            ActivityCompat.requestPermissions(getHostActivity(), strings, 1);
                            return;
                        }
                    }
                    break;
                case MENU_ITEM_HOUSE:
                    // The result is matched by RecommendHouseActivity.HOUSE_RESULT_CODE, and the
                    // chosen house is sent as a card.
                    startActivityForResult(new Intent(getHostActivity(), RecommendHouseActivity.class), 3);
                    break;
                case MENU_ITEM_DEMAND:
                    startActivityForResult(new Intent(getHostActivity(), RecommendDemandActivity.class), 3);
                    break;
                case MENU_ITEM_PHONE:
                    // 电话号码询问
                    pendingMenuAction = 1;
                    loadImUsername();
                    break;
                default:
                    break;
            }
        }
    }
}
