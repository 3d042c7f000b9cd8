/*
 * Composes a friends-circle post from text, topic tags and images, then sends it as a new post or
 * as an edit of an existing one. In edit mode, initView fills the topics, text and images from a
 * post passed in the intent; otherwise the grid starts with only the add tile. Picked images come
 * back in onActivityResult and are compressed by Luban, with GIFs skipped. Each image is then
 * uploaded on its own, and each success appends to imageList and the grid. Topics arrive from the
 * topic picker over LiveBus into the tag list, and the publish button copies text, topics and
 * images into friendCircleBean before submitArticle sends them.
 */
package com.beldano.haituangou.ui.fairy_taster

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.entity.BaseMedia
import com.gyf.barlibrary.ImmersionBar
import com.beldano.haituangou.R
import com.beldano.haituangou.api.ApiClient
import com.beldano.haituangou.api.ParamsInstance
import com.beldano.haituangou.bus.LiveBus
import com.beldano.haituangou.ui.photos.PhotoUtils
import com.beldano.haituangou.common.photo.bean.PhotoItem
import com.beldano.haituangou.ui.fairy_taster.entity.FriendCircleTopicListBean
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCircleInfo
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCirclePost
import com.beldano.haituangou.ui.fairy_taster.friendscircle.ImageSize
import com.beldano.haituangou.ui.fairy_taster.friendscircle.TopicHit
import com.beldano.haituangou.ui.photos.adapter.MultiSelectPhotosAdapter2
import com.beldano.haituangou.utils.AppNavUtils
import com.beldano.haituangou.utils.ToolbarHelper
import com.beldano.haituangou.utils.UserUtils
import com.beldano.haituangou.weight.NoScrollRecyclerView
import com.pelvebex.base.activity.BaseActivity
import com.pelvebex.base.loader.ValueHandler
import com.pelvebex.base.network.callback.LoadingObserver
import com.pelvebex.base.model.ErrorInfo
import com.pelvebex.base.cache.CacheDirUtils
import com.pelvebex.base.utils.JsonUtils
import com.pelvebex.base.utils.LogUtils
import com.pelvebex.base.utils.ToastUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 发布文章（仙女品鉴 - 发表文章）
 *
 * 功能：
 * 1. 图片选择 + Luban 压缩（排除 GIF）+ 单张上传。
 * 2. 编辑模式下按 # 拆分原帖话题，回填话题条。
 * 3. 通过 ParamsInstance 构造参数，提交给后端。
 *
 * 核心字段：
 * - friendCircleBean：发布内容的本地缓存结构。
 * - listPhotosAdapter：图片列表。
 * - tagAdapter：话题 flow-layout。
 */
class PublishedArticlesActivity : BaseActivity<Any, ValueHandler<Any>>() {

    /** 发布页工具栏 */
    lateinit var toolbar: Toolbar

    /** 编辑模式：原帖数据 */
    private var fairyTasterDataListBean: FriendsCirclePost? = null

    /**
     * 发布内容缓存（提交前转换为参数表）。
     */
    private val friendCircleBean: FriendsCircleInfo = FriendsCircleInfo()
    /**
     * Images already uploaded or carried over from the edited post, in the order they were added;
     * removePhoto deletes by the same position as the grid, and publish assigns this list to
     * friendsCircleImages.
     */
    private var imageList: ArrayList<FriendsCircleInfo.CircleImage> = arrayListOf()

    /**
     * Created in initView; setListener registers callbacks on it, so initView must run before
     * setListener.
     */
    private lateinit var listPhotosAdapter: MultiSelectPhotosAdapter2

    /**
     * Selected topics shown by tagAdapter; every add or remove is followed by notifyDataChanged,
     * and publish concatenates their topic strings in this order.
     */
    private val friendCircleTopicListBeanList = arrayListOf<FriendCircleTopicListBean>()
    /**
     * Last list received from the topic picker; it is only assigned and checked for size.
     */
    private var topicContentList = arrayListOf<FriendCircleTopicListBean>()
    private lateinit var tagAdapter: TagAdapter<FriendCircleTopicListBean>

    companion object {
        /**
         * Luban 压缩过滤：跳过 GIF
         */
        private object GifExcludeFilter : CompressionPredicate {
            /**
             * Returns true only for a non-empty path not ending in ".gif" in any letter case, so
             * "a.GIF" and null or empty paths return false.
             */
            override fun apply(path: String?): Boolean {
                return !TextUtils.isEmpty(path) && !path!!.lowercase().endsWith(".gif")
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_published_articles

    /**
     * Reads the lateinit toolbar, so it must not run before initView has assigned it.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        immersionBarWithColor(R.color.colorBack_E6F5F0)
        val mImmersionBar = ImmersionBar.with(this)
        // Binds the status bar layout to the toolbar, with the color set by immersionBarWithColor,
        // and makes status bar text dark.
        mImmersionBar.titleBar(toolbar, false)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }

    override fun initData() {
    }

    override fun initView() {
        //编辑模式：读取传入的原帖数据
        fairyTasterDataListBean = intent.getSerializableExtra("friend_content") as FriendsCirclePost?
        //软键盘弹出时平移页面
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        toolbar = findViewById(R.id.toolbar)
        // Styles the toolbar with an empty title, white text and the page's green-grey background.
        ToolbarHelper.bindTitleStyled(
            this,
            "",
            resources.getColor(R.color.white),
            resources.getColor(R.color.colorBack_E6F5F0),
            false,
            R.color.white
        )
        // Grid items: in edit mode the existing images in order, then one blank PhotoItem appended
        // after them as the add tile.
        val list = arrayListOf<PhotoItem>()
        //编辑模式：预填充话题/正文/图片
        fairyTasterDataListBean?.let { it ->
            val topicContentStr = it.topics[0]
            // Splitting on '#' turns "#food#travel" into "", "food", "travel"; the empty piece is
            // skipped, giving "#food" at index 1 and "#travel" at index 2, and only topics[0] is
            // read.
            val split = topicContentStr.split("#")
            for (index in split.indices) {
                if (!TextUtils.isEmpty(split[index])) {
                    friendCircleTopicListBeanList.add(FriendCircleTopicListBean("#" + split[index], index))
                }
            }
            friendCircleBean.friendsCircleContent = it.content
            // Keeps the original cover URL but always records it with a fixed 335 by 210 size.
            friendCircleBean.friendsCircleRectangleImage =
                FriendsCircleInfo.CircleImage(it.friendsCircleRectangleImage.url, 335.0, 210.0)

            val friendCircleImages = arrayListOf<FriendsCircleInfo.CircleImage>()
            // Builds a CircleImage with width and height and a PhotoItem with the URL for each
            // image, so both lists share the same order.
            it.friendsCircleImages.forEachIndexed { index, _ ->
                friendCircleImages.add(
                    FriendsCircleInfo.CircleImage(
                        it.friendsCircleImages[index].url,
                        it.friendsCircleImages[index].w,
                        it.friendsCircleImages[index].h
                    )
                )
                val photoModel = PhotoItem()
                photoModel.photoUrl = it.friendsCircleImages[index].url
                list.add(photoModel)
            }
            // The same list instance becomes friendsCircleImages, so later adds and removals on
            // imageList are visible through friendCircleBean too.
            imageList = friendCircleImages
            friendCircleBean.friendsCircleImages = friendCircleImages
            friendCircleBean.friendsCircleId = it.friendsCircleId
            val editText1 = findViewById<EditText>(R.id.published_article_content)
            editText1.setText(it.content)
        }

        list.add(PhotoItem()) //添加添加icon

        listPhotosAdapter = MultiSelectPhotosAdapter2(list)
        // Four columns, with a margin decoration of 4 applied to the same RecyclerView.
        findViewById<NoScrollRecyclerView>(R.id.recycler_view_icon).layoutManager = GridLayoutManager(this, 4)
        findViewById<NoScrollRecyclerView>(R.id.recycler_view_icon).adapter = listPhotosAdapter
        findViewById<NoScrollRecyclerView>(R.id.recycler_view_icon).addItemDecoration(
            listPhotosAdapter.createMarginDecoration(
                findViewById<NoScrollRecyclerView>(R.id.recycler_view_icon), 4
            )
        )

        tagAdapter = object : TagAdapter<FriendCircleTopicListBean>(friendCircleTopicListBeanList) {
            override fun getView(parent: FlowLayout, position: Int, itemBean: FriendCircleTopicListBean): View {
                val tagView = View.inflate(parent.context, R.layout.published_articles_topic_item, null)
                val tvTag = tagView.findViewById<TextView>(R.id.topic_text)
                tvTag.text = itemBean.topic
                return tvTag
            }
        }

        val tagFlowLayout = findViewById<TagFlowLayout>(R.id.flow_layout)
        tagFlowLayout.adapter = tagAdapter

        //监听返回的话题数据
        LiveBus.getInstance().observe<ArrayList<*>>("friend_circle_topic_list", ArrayList::class.java)
            .observe(
                this,
                object : Observer<ArrayList<*>> {
                    // Each result is appended after the current topics, using TopicHit.hit as the
                    // second field; topics already present are not filtered out, so picking one
                    // again adds it twice.
                    override fun onChanged(topicContentListArrayList: ArrayList<*>) {
                        topicContentList = topicContentListArrayList as ArrayList<FriendCircleTopicListBean>
                        if (topicContentList.size > 0)
                            findViewById<View>(R.id.topic_content_rv_view).visibility = View.VISIBLE
                        friendCircleTopicListBeanList.addAll((topicContentListArrayList as List<*>).map { FriendCircleTopicListBean((it as TopicHit).topic, it.hit) })
                        tagAdapter.notifyDataChanged()
                    }
                })

        // Shows the topic bar on open when edit mode has already prefilled topics.
        if (friendCircleTopicListBeanList.size > 0) findViewById<View>(R.id.topic_content_rv_view).visibility = View.VISIBLE
    }

    override fun initAfterViews() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns here, so the media list is read only for a successful result.
        if (resultCode != Activity.RESULT_OK) return
        val medias: ArrayList<BaseMedia>? = Boxing.getResult(data)

        when (requestCode) {
            // Only request code 100 is handled; each picked path starts its own
            // compress-and-upload, and images are appended as each upload succeeds.
            100 -> {
                medias!!.forEachIndexed { _, it ->
                    val path = it.path
                    compressAndUpload(path)
                }
            }
        }
    }

    override fun setListener() {
        listPhotosAdapter.setOnPhotoActionListener(object : MultiSelectPhotosAdapter2.PhotoActionListener {
            override fun onAddClick() {
                // The adapter's data includes the add tile, hence the +1: with a maxCount of 9 and
                // three photos plus the tile (size 4), 9 - 4 + 1 = 6 more may be picked.
                val num: Int = MultiSelectPhotosAdapter2.maxCount - listPhotosAdapter.data.size + 1
                PhotoUtils.openPhotoSelector(this@PublishedArticlesActivity, num)
            }

            override fun onPhotoClick(photos: List<String>?, view: View, position: Int) {
                AppNavUtils.previewImageList(this@PublishedArticlesActivity, view, position, photos)
            }

            override fun removePhoto(position: Int) {
                listPhotosAdapter.remove(position)
                // The add icon placeholder sits after the last photo and has no image to remove.
                if (position < imageList.size) imageList.removeAt(position)
            }
        })

        //发布按钮
        findViewById<RelativeLayout>(R.id.ll_bottom).setOnClickListener {
            val editText4 = findViewById<EditText>(R.id.published_article_content)
            val str = editText4.text.toString() //获取内容

            if (friendCircleBean.friendsCircleImages == null) {
                friendCircleBean.friendsCircleImages = arrayListOf()
            }

            // Text is the only required field; TextUtils.isEmpty checks only length, so
            // whitespace-only text passes, and images and topics may be empty.
            if (TextUtils.isEmpty(str)) {
                ToastUtils.showShort("编辑内容为空，请先编辑好在发布")
            } else {
                // Topics are joined without a separator, for example "#food" and "#travel" become
                // "#food#travel", the same form that initView splits on '#'.
                var topicStr = ""
                for (index in friendCircleTopicListBeanList.indices) {
                    topicStr += friendCircleTopicListBeanList[index].topic
                }

                friendCircleBean.friendsCircleContent = str
                friendCircleBean.friendsCircleTopics = topicStr
                // Every post from this page is sent with category 1.
                friendCircleBean.categoryId = 1
                friendCircleBean.friendsCircleImages = imageList

                submitArticle()
            }
        }

        // 打开话题选择页面
        findViewById<RelativeLayout>(R.id.published_article_add_topic).setOnClickListener {
            // The picker's selection comes back through the "friend_circle_topic_list" LiveBus
            // observer registered in initView.
            navigateTo(SelectTopicActivity::class.java)
        }

        // 移除已选话题
        val tagFlowLayout = findViewById<TagFlowLayout>(R.id.flow_layout)
        // Tapping a tag removes that topic, hides the topic bar once none remain and returns
        // false.
        tagFlowLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                friendCircleTopicListBeanList.removeAt(position)
                tagAdapter.notifyDataChanged()

                if (friendCircleTopicListBeanList.size == 0) findViewById<View>(R.id.topic_content_rv_view).visibility = View.GONE
                return false
            }
        })
    }

    /** 发布 / 编辑 */
    private fun submitArticle() {
        val mParamsInstance = ParamsInstance.getInstance()
        val stringCache = mParamsInstance.getParamsMap()
        fairyTasterDataListBean?.run {
            // Only in edit mode; the id was copied from the original post in initView.
            stringCache.put("friendsCircleId", friendCircleBean.friendsCircleId.toString())
        }
        stringCache.put("FriendsCircleTopics", friendCircleBean.friendsCircleTopics)
        stringCache.put("friendsCircleContent", friendCircleBean.friendsCircleContent)
        stringCache.put("categoryId", friendCircleBean.categoryId.toString())
        // Both image fields are sent as JSON strings rather than as separate form fields.
        stringCache.put("friendsCircleRectangleImage", JsonUtils.toJson(friendCircleBean.friendsCircleRectangleImage))
        stringCache.put("friendsCircleImages", JsonUtils.toJson(friendCircleBean.friendsCircleImages))

        // On success it posts "friend_circle_flag" so observers of that key can react, then closes
        // the page; errors are only handed to the base observer.
        val observer = object : LoadingObserver<String>(this, R.string.mes_publishing) {
            override fun onSuccess(result: String) {
                ToastUtils.showShort("发布成功")
                LiveBus.getInstance().post2("friend_circle_flag", true)
                finish()
            }

            override fun handleError(errorInfo: ErrorInfo) {
                super.handleError(errorInfo)
            }
        }
        // A missing original post means a new post; otherwise the same parameters go to the edit
        // endpoint.
        if (fairyTasterDataListBean == null) ApiClient.addMemberFriendsCircle(stringCache, observer)
        else ApiClient.editFriendsCircle(stringCache, observer)
    }

    /** Luban 压缩 + 上传单张图片 */
    private fun compressAndUpload(path: String) {
        // ignoreBy(70) sets Luban's size threshold, in kilobytes, below which a file is not
        // compressed; output goes to the app cache directory.
        Luban.with(this).load(path)
            .ignoreBy(70)
            .setTargetDir(CacheDirUtils.getCacheDir().toString())
            .filter(GifExcludeFilter)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File?) {
                    // A null result file or a failure while building the upload is caught and
                    // printed, and no message is shown to the user.
                    try {
                        uploadAvatar(file!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Only a compression failure shows a toast; that image is then not uploaded.
                override fun onError(e: Throwable?) {
                    ToastUtils.showShort("图片压缩失败")
                }
            }).launch()
    }

    @SuppressLint("CheckResult")
    private fun uploadAvatar(file: File) {
        LogUtils.debug("uploadAvatar:::" + file.path)
        val map = HashMap<String, RequestBody>()
        map["token"] = createTextPart(UserUtils.getToken())
        // The key closes the part-name quote and adds a filename attribute, so once the encoder
        // wraps it in quotes the part is named Files and carries the file's own name.
        map["Files\"; filename=\"${file.name}"] = createFilePart(file)
        map["token"] = createTextPart(UserUtils.getToken())

        ApiClient.uploadFriendsCircleImage(map, object : LoadingObserver<ImageSize>(this, getString(R.string.mes_loading)) {
            // Uses the server-returned URL and size; every successful upload also replaces the
            // cover image, so the last image to finish uploading becomes the cover.
            override fun onSuccess(s: ImageSize) {
                val circleImage = FriendsCircleInfo.CircleImage(s.url, s.w, s.h)
                imageList.add(circleImage)
                friendCircleBean.friendsCircleRectangleImage = circleImage
                val photoModel: PhotoItem = PhotoItem()
                photoModel.photoUrl = s.url
                // An empty adapter gets a fresh list holding just this photo; otherwise the photo
                // is appended to the end of the adapter data.
                if (listPhotosAdapter.data.size == 0) {
                    val list = arrayListOf<PhotoItem>()
                    list.add(photoModel)
                    listPhotosAdapter.setNewData(list)
                } else {
                    listPhotosAdapter.addData(photoModel)
                }
            }
        })
    }

    /** 图片文件 → RequestBody */
    private fun createFilePart(file: File): RequestBody {
        // The image file is sent as a body with the multipart/form-data media type.
        return RequestBody.create(MediaType.parse("multipart/form-data"), file)
    }

    /** 文本参数 → RequestBody */
    private fun createTextPart(param: String): RequestBody {
        // Plain-text body used for the token field.
        return RequestBody.create(MediaType.parse("text/plain"), param)
    }

}
