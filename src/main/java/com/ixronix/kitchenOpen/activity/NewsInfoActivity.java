/*
 * Article screen: it reads the NewsBean passed under DATA_KEY, then asks NewsInfoPresenter to load
 * the article, mark it read and fetch the first page of comments. The presenter calls back
 * showNewsInfo to fill the header and WebView, showCommentCount to label the comment link, and
 * onCommentPublished after a comment is accepted, which fetches page one again so the count
 * updates. Sending needs a login and non-blank text; otherwise the login screen or a toast is
 * shown.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.CommentBean;
import com.ixronix.kitchenOpen.entry.NewsBean;
import com.ixronix.kitchenOpen.entry.NewsInfoBean;
import com.ixronix.kitchenOpen.entry.PagerBean;

import app.constants.AppConstants;
import app.helpers.HtmlUtils;
import app.helpers.ToastUtils;
import app.presenter.NewsInfoPresenter;

/**
 * 资讯详情: the article for the NewsBean in the "data" extra, its comment count and a comment box.
 */
public class NewsInfoActivity extends BasePActivity<NewsInfoActivity, NewsInfoPresenter> {
    public TextView tvTitle;
    public TextView tvTime;
    public TextView tvRead;
    public TextView tvType;
    public TextView tvCommentCount;
    public WebView webContent;
    public EditText etComment;
    /**
     * Article id read from the extra; it is passed to every presenter call and, as a string, to
     * the comment list.
     */
    public int newsId;

    private void initView() {
        setTopTitle("资讯详情");
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        tvRead = findViewById(R.id.tv_read);
        tvType = findViewById(R.id.tv_type);
        tvCommentCount = findViewById(R.id.tv_comment_count);
        webContent = findViewById(R.id.web_content);
        etComment = findViewById(R.id.et_comment);

        // The screen must be started with a NewsBean under DATA_KEY; without one, bean is null and
        // reading its id throws.
        NewsBean bean = (NewsBean) getIntent().getSerializableExtra(AppConstants.DATA_KEY);
        newsId = bean.getInformationId();
        tvCommentCount.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommentListActivity.class);
            // CommentListActivity receives only the id, as a String under the same key, not the
            // whole bean.
            intent.putExtra(AppConstants.DATA_KEY, String.valueOf(newsId));
            startActivity(intent);
        });
        findViewById(R.id.tv_send).setOnClickListener(v -> sendComment());

        // The three requests start together; the first comment page is fetched here only for its
        // total.
        presenter.loadNewsInfo(this, newsId);
        presenter.markNewsRead(this, newsId);
        presenter.loadInformComments(this, newsId, 1);
    }

    private void sendComment() {
        // A logged-out user is sent to LoginActivity before the text is checked or sent.
        if (!getMyApp().isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // The text is trimmed before the check, so a comment of only spaces counts as empty and
        // shows a toast.
        String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showLongToastText("请输入评论内容");
            return;
        }
        presenter.submitNewsComment(this, newsId, content);
    }

    public void showNewsInfo(NewsInfoBean data) {
        tvTitle.setText(data.getInformationTitle());
        tvTime.setText(data.getCreateTime());
        tvRead.setText("阅读 " + data.getInformationRead());
        tvType.setText(data.getInformationTypeName());
        // The HTML passes through HtmlUtils.fitImagesInHtml first; with a null base URL, relative
        // links in the content resolve against no site.
        webContent.loadDataWithBaseURL(null, HtmlUtils.fitImagesInHtml(data.getInformationContent()),
                "text/html", "utf-8", null);
    }

    /**
     * Only the page's total is shown; the list itself is opened with CommentListActivity.
     */
    public void showCommentCount(PagerBean<CommentBean> data) {
        // Shows the total of the paged result, so a total of 12 reads 查看评论(12).
        tvCommentCount.setText("查看评论(" + data.getTotal() + ")");
    }

    public void onCommentPublished() {
        ToastUtils.showLongToastText("评论成功");
        etComment.setText("");
        // Fetching page 1 again refreshes the total shown on tvCommentCount.
        presenter.loadInformComments(this, newsId, 1);
    }

    @Override
    public NewsInfoPresenter createPresenter() {
        return new NewsInfoPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_info);
        // initView runs after setContentView because its findViewById lookups need the inflated
        // layout.
        initView();
    }
}
