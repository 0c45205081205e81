/*
 * Loads one comment thread into commentList when the activity is created, lets the staff member
 * append replies, and notifies the list screen on back. onCreate reads the school, branch, year
 * and staff ids from SharedValues and the comment id and position from the intent, then calls
 * getComments if the device is online. getComments replaces commentList and takes m_staffName from
 * the loaded messages. sendReply posts a PostPersonalComment and, when the server answers
 * "success", appends a locally built copy under that name instead of reloading. Both calls use
 * this activity's CustomProgressBar, showing it before enqueueing and dismissing it in every
 * callback.
 */
package com.sydabex.preschool.newteacher.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.adapter.CommentReplyAdapterNew;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.model.PostPersonalComment;
import com.sydabex.preschool.newteacher.model.ResponseBean;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One comment thread, opened from ViewCommentActivity with extras studName, commentId and
 * position; the staff member's replies are posted from the box below it.
 */
public class DisplayChatActivity extends AppCompatActivity {
    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;
    /**
     * Empty until onCreate fills them. m_staffName stays empty when no loaded message has status
     * "false" and a name, and replies added here then carry a blank name.
     */
    String m_schoolId = "", m_branchId = "", m_yearId = "", m_staffId = "", m_commentId = "", m_staffName = "";
    /**
     * Index of this thread's row in the list screen, echoed back in the broadcast; it is 0 when
     * the extra is missing.
     */
    int position;
    /**
     * Created once and never reassigned, because the adapter holds this same list object.
     */
    List<PostPersonalComment> commentList = new ArrayList<>();
    CommentReplyAdapterNew commentReplyAdapter;
    EditText edtReply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_chat);
        communicationManager = new CommunicationManager(DisplayChatActivity.this);
        // Kept in a field because a later getInstance call from another activity replaces the
        // shared instance; this reference keeps show and dismiss on this activity's dialog.
        customProgressBar = CustomProgressBar.getInstance(DisplayChatActivity.this);
        SharedValues sharedValues = SharedValues.getInstance(DisplayChatActivity.this);
        m_schoolId = sharedValues.getData(SharedValues.schoolId);
        m_branchId = sharedValues.getData(SharedValues.branchId);
        m_yearId = sharedValues.getData(SharedValues.yearId);
        m_staffId = sharedValues.getData(SharedValues.staffId);
        // Null when the extra is missing, and Retrofit then leaves the commentid query out of both
        // the load and the reply.
        m_commentId = getIntent().getStringExtra("commentId");
        position = getIntent().getIntExtra("position", 0);
        ((TextView) findViewById(R.id.tvChatHeading)).setText(getIntent().getStringExtra("studName"));
        edtReply = (EditText) findViewById(R.id.edtReply);
        // The adapter keeps commentList; answers refill it in place.
        commentReplyAdapter = new CommentReplyAdapterNew(DisplayChatActivity.this, R.layout.row_comment_reply, commentList);
        ((ListView) findViewById(R.id.lvChat)).setAdapter(commentReplyAdapter);
        ((Button) findViewById(R.id.btnSend)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendReply();
            }
        });
        // Offline, the list stays empty. The send button still works because sendReply checks the
        // network on its own.
        if (communicationManager.isOnline(DisplayChatActivity.this)) {
            getComments();
        } else {
            communicationManager.noNetwork();
        }
    }

    private void getComments() {
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        webApi.mobileGetCommentsfromPersonalCommentforStaff(m_schoolId, m_branchId, m_yearId, m_commentId)
                .enqueue(new Callback<List<PostPersonalComment>>() {
            @Override
            public void onResponse(Call<List<PostPersonalComment>> call, Response<List<PostPersonalComment>> response) {
                customProgressBar.dismissDialog();
                // A non-200 answer or a null body keeps the old list and only shows a toast.
                if (response.code() == 200 && response.body() != null) {
                    // Clearing before addAll makes a repeated load replace the thread instead of
                    // doubling it.
                    commentList.clear();
                    commentList.addAll(response.body());
                    commentReplyAdapter.notifyDataSetChanged();
                    // The staff member's name for the replies added here, from the thread's own
                    // staff messages.
                    for (PostPersonalComment comment : commentList) {
                        // The last match wins. For example, statuses true, false (name A), false
                        // (name B) leave m_staffName as B; messages with any other status are
                        // skipped.
                        if ("false".equals(comment.getComentStatus()) && comment.getStaffname() != null) {
                            m_staffName = comment.getStaffname();
                        }
                    }
                    // A 200 answer with an empty array lands here, which is separate from the
                    // error toast below.
                    if (commentList.isEmpty()) {
                        Toast.makeText(DisplayChatActivity.this,
                                getResources().getString(R.string.str_no_records), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DisplayChatActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<PostPersonalComment>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
                Toast.makeText(DisplayChatActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * An empty reply is refused, as FeedbackActivity refuses one.
     */
    private void sendReply() {
        // Trimmed first, so a reply of only spaces counts as empty; the trimmed text is both sent
        // and shown.
        final String reply = edtReply.getText().toString().trim();
        if (reply.matches("")) {
            Toast.makeText(DisplayChatActivity.this, "Please enter reply comment", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked after the empty test, so an empty reply made offline gets the empty-reply toast,
        // not the no-network one.
        if (!communicationManager.isOnline(DisplayChatActivity.this)) {
            communicationManager.noNetwork();
            return;
        }
        // The staff name is not sent; the row shown after success is built here, not read from the
        // server's answer.
        PostPersonalComment postComment = new PostPersonalComment();
        postComment.setSchoolid(m_schoolId);
        postComment.setBranchid(m_branchId);
        postComment.setYearid(m_yearId);
        postComment.setStaffid(m_staffId);
        postComment.setCommentid(m_commentId);
        postComment.setComment(reply);
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        webApi.mobilePostCommentsReplyforStaff(postComment).enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                customProgressBar.dismissDialog();
                List<ResponseBean> responseBeans = response.body();
                // Success needs a 200, a non-empty list and a first message equal to "success".
                // Any other answer counts as a failure and leaves the typed text in the box for
                // another try.
                if (response.code() == 200 && responseBeans != null && responseBeans.size() > 0
                        && "success".equals(responseBeans.get(0).getMessage())) {
                    // Shown on the staff side; the adapter reads the photo and image fields, so
                    // they are set empty.
                    PostPersonalComment sent = new PostPersonalComment();
                    // Uses the same status that getComments treats as a staff message.
                    sent.setComentStatus("false");
                    sent.setComment(reply);
                    sent.setStaffname(m_staffName);
                    // In the server's own form.
                    sent.setAddedDate(new SimpleDateFormat("MM/dd/yyyy hh:mm a").format(new Date()));
                    sent.setStaffphotoName("");
                    sent.setImageStatus("0");
                    // Appended locally instead of reloaded, so the row appears without a second
                    // request.
                    commentList.add(sent);
                    commentReplyAdapter.notifyDataSetChanged();
                    edtReply.setText("");
                } else {
                    Toast.makeText(DisplayChatActivity.this, "Reply failed please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
                Toast.makeText(DisplayChatActivity.this, "Reply failed please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Tells ViewCommentActivity on leaving. Its receiver removes the row at "position" for
     * "yesAction" and quietly reloads the list for any other value; the thread still exists, so it
     * gets a reload, which also shows the replies posted here.
     */
    @Override
    public void onBackPressed() {
        // Sent before super.onBackPressed finishes the activity; the extra keys must stay
        // "newComment" and "position" to match the receiver.
        LocalBroadcastManager.getInstance(DisplayChatActivity.this).sendBroadcast(new Intent("comment_Receiver")
                .putExtra("newComment", "noAction")
                .putExtra("position", position));
        super.onBackPressed();
        // Called after the finish so this slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
