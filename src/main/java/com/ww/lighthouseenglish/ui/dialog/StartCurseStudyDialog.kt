/*
 * Shows a bottom sheet for one lesson day and, when study starts, makes sure every image, audio
 * and video file referenced by its notes' questions is stored locally before passing a start index
 * to the callback. The start button and eligible topic items set startNoteIndex and call
 * startStudy, which scans for missing files. If none are missing the callback runs at once;
 * otherwise the files are downloaded one after another, and study starts when the success count
 * reaches the total. allDownloadSize, downloadSuccessSize and downloadProcess are shared by the
 * download callbacks and are reset when a run begins at index 0.
 */
package com.ww.lighthouseenglish.ui.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.BottomPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.noober.background.view.BLButton
import com.noober.background.view.BLTextView
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.logic.model.LessonDayDetail
import com.ww.lighthouseenglish.logic.model.LessonDayNoteModel
import com.ww.lighthouseenglish.logic.network.download.KCHttpV2
import com.ww.lighthouseenglish.ui.common.base.loadImage
import com.ww.lighthouseenglish.ui.customview.TopicItemView
import com.ww.lighthouseenglish.utl.NToastUtil
import com.ww.lighthouseenglish.utl.Utils
import com.ww.lighthouseenglish.utl.media.MediaUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StartCurseStudyDialog(
    activity: Activity,
    private val lessonDayDetail: LessonDayDetail,
    private val callback: (Int) -> Unit
) : BottomPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_start_curse_study

    var allDownloadSize = 0
    var downloadSuccessSize = 0
    /**
     * Keyed by source value; each entry holds that file's progress already divided by the file
     * count, so onSourceDownloadProgress can simply sum the entries.
     */
    var downloadProcess = mutableMapOf<String, Float>()

    override fun onCreate() {
        super.onCreate()
        findViewById<BLButton>(R.id.btn_start).setOnClickListener {
            // Reset so the start button begins from the first note even after an earlier topic tap
            // set another index.
            startNoteIndex = -1
            startStudy()
        }
        initViews()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling the popup's scope stops downloads launched in it from calling back into a
        // dismissed view.
        if (lifecycleScope.isActive) lifecycleScope.cancel()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tv_curse_name).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.tv_curse_name).text = lessonDayDetail.lesson_day_info?.title
        findViewById<TextView>(R.id.tv_curse_desc).text = lessonDayDetail.lesson_day_info?.content
        findViewById<BLTextView>(R.id.tv_curse_duration).text = String.format("%s分钟",lessonDayDetail.lesson_day_info?.duration)
        findViewById<RoundedImageView>(R.id.iv_curse).loadImage(lessonDayDetail.lesson_day_info.cover)
        // Posted so the container and iv_temp are laid out first; before layout their widths read
        // as 0 and every item width would be wrong.
        findViewById<LinearLayout>(R.id.ll_topics).post {
            this.addTopicItems(lessonDayDetail.note_list!!)
        }
    }

    /** 起始知识点索引，-1 表示从头开始学习 */
    private var startNoteIndex = -1
    private fun startStudy() {
        // An empty list means every referenced file already passes its local check, so study
        // starts without any download.
        val list = checkUnDownloadSource()
        if (list.isEmpty()) {
            onStartStudy()

        } else {
            startDownloadSourceSync(list, 0)
        }
    }

    private fun onStartStudy() {
        // The callback gets -1 for the start button, or the index of the tapped note; the dismiss
        // waits 400 ms.
        callback(startNoteIndex)
        findViewById<BLButton>(R.id.btn_start).postDelayed({
            dismiss()
        }, 400)
    }


    /** 添加知识点 */
    private fun addTopicItems(noteList: List<LessonDayNoteModel>) {
        if (noteList.isEmpty()) return
        //itemWidth = (containerWidth - requiredStartMargin) / (totalItems - 1)
        val containerWidth = findViewById<LinearLayout>(R.id.ll_topics).width
        val requiredStartMargin = findViewById<ImageView>(R.id.iv_temp).width
        // With a 1000 px container, a 100 px iv_temp and 4 notes, the first three items are (1000
        // - 100) / 3 = 300 px wide and the last is 100 px. With one note the divisor is 1, but
        // that single item is the last one, so it takes the iv_temp width.
        val othersWidth = (containerWidth - requiredStartMargin) / if (noteList.size > 1) noteList.size - 1 else noteList.size
        for (i in noteList.indices) {
            val topicItemView = TopicItemView(context)
            topicItemView.setNoteInfo(noteList[i])
            val layoutParams = if (i < noteList.size - 1) {
                LinearLayout.LayoutParams(othersWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            } else {
                LinearLayout.LayoutParams(requiredStartMargin, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            topicItemView.setOnClickListener {
                // A tap starts from this note only when question_node_is_learn_end is 2 and no
                // download is running (the start button is off while one runs). Other taps are
                // ignored.
                if (noteList[i].question_node_is_learn_end == 2 && findViewById<BLButton>(R.id.btn_start).isEnabled) {
                    startNoteIndex = i
                    startStudy()
                }
            }
            findViewById<LinearLayout>(R.id.ll_topics).addView(topicItemView, layoutParams)
        }
    }

    /**
     * Returns the remote values of files whose local copy fails its check. A value is added once
     * for each place it appears, so the same file can be listed more than once.
     */
    private fun checkUnDownloadSource(): List<String> {
        val list = mutableListOf<String>()
        // 判断当前act 资源是否下载 ---图片、音频、视频
        for (note in lessonDayDetail.note_list!!) {
            for (question in note.question_list) {
                question.content?.forEach { content ->
                    if (content.type == "audio" || content.type == "video" || content.type == "img") {
                        val value = content.value
                        if (!value.isNullOrEmpty()) {
                            val url = Utils.getLocalUrl(context, value)// 转为本地地址
                            if (content.type == "audio" || content.type == "video") {
                                // Audio and video count as present only if the local file is
                                // playable; images count only if a bitmap size can be read.
                                if (!MediaUtils.isPlayableMediaFile(url))  list.add(value)
                            } else {
                                if (MediaUtils.getBitmapRect(url) == null)  list.add(value)
                            }
                        }
                    }
                }
                question.tips_content?.forEach { tipsContent ->
                    if (tipsContent.type == "audio" || tipsContent.type == "video" || tipsContent.type == "img") {
                        val value = tipsContent.value
                        // return@forEach skips just this tips entry, not the rest of the loop.
                        if (value.isNullOrEmpty()) return@forEach
                        val url = Utils.getLocalUrl(context, value)
                        if (tipsContent.type == "audio" || tipsContent.type == "video") {
                            if (!MediaUtils.isPlayableMediaFile(url))  list.add(value)
                        } else {
                            if (MediaUtils.getBitmapRect(url) == null)  list.add(value)
                        }
                    }
                }
            }
        }
        return list
    }

    fun startDownloadSourceSync(sourceList: List<String>, index: Int) {
        // Index 0 starts a new run: it disables the button so neither it nor topic taps can start
        // a second run, and it clears the counters and progress map.
        if (index == 0) {
            findViewById<BLButton>(R.id.btn_start).isEnabled = false
            this.allDownloadSize = sourceList.size
            this.downloadSuccessSize = 0
            this.downloadProcess.clear()
            findViewById<BLButton>(R.id.btn_start).text = "正在加载资源（0%）"
        }

        // Seeding 0 makes the file count toward the total before any progress arrives.
        this.downloadProcess[sourceList[index]] = 0F
        lifecycleScope.launch() {
            val sourceUrl = sourceList.get(index)
            KCHttpV2.download(sourceUrl, Utils.getLocalUrl(context, sourceUrl), { e ->
                e.printStackTrace()
                // A failure ends the chain here. No later file is requested, and the button is
                // re-enabled with startNoteIndex kept for the retry.
                onSourceDownloadFailure()
            }, { _, _, process ->
                // progress
                downloadProcess[sourceUrl] = (process / allDownloadSize)
                onSourceDownloadProgress()

            }, { _ ->
                downloadSuccessSize++
                onSourceDownloadComplete()
                // Each success launches the next index, so files download one at a time. After the
                // last one the counts match and onSourceDownloadComplete has already scheduled the
                // start.
                if (downloadSuccessSize < allDownloadSize) {
                    startDownloadSourceSync(sourceList, index + 1)
                }
            })
        }
    }

    private fun startDownloadSource(sourceList: List<String>) {
        findViewById<BLButton>(R.id.btn_start).isEnabled = false
        this.allDownloadSize = sourceList.size
        this.downloadSuccessSize = 0
        this.downloadProcess.clear()
        findViewById<BLButton>(R.id.btn_start).text = "正在加载资源（0%）"

        for (sourceUrl in sourceList) {
            downloadProcess[sourceUrl] = 0F
            lifecycleScope.launch {
                KCHttpV2.download(sourceUrl, Utils.getLocalUrl(context, sourceUrl), { e ->
                    // failure
                    e.printStackTrace()
                    // A failed file still counts as fully loaded here, so the run can still
                    // finish.
                    downloadProcess[sourceUrl] = 1F / allDownloadSize
                    downloadSuccessSize++
                    onSourceDownloadProgress()
                    onSourceDownloadComplete()
                }, { _, _, process ->
                    // progress
                    downloadProcess[sourceUrl] = (process / allDownloadSize)
                    onSourceDownloadProgress()

                }, { _ ->
                    // success
                    downloadSuccessSize++
                    onSourceDownloadComplete()
                })
            }
        }
    }

    fun onSourceDownloadProgress() {
        var progress = 0.0
        for ((_, value) in downloadProcess) {
            progress += value
        }
        findViewById<BLButton>(R.id.btn_start).text = "正在加载资源（${(progress * 100).toInt()}%）"
    }

    fun onSourceDownloadComplete() {
        // This only holds once every file has succeeded; it waits 300 ms, then starts study and
        // re-enables the button.
        if (downloadSuccessSize == allDownloadSize) {
            findViewById<BLButton>(R.id.btn_start).postDelayed({
                onStartStudy()
                findViewById<BLButton>(R.id.btn_start).isEnabled = true
            }, 300)
        }
    }

    fun onSourceDownloadFailure() {
        findViewById<BLButton>(R.id.btn_start).isEnabled = true
        // Restores the idle label because the progress text replaced it.
        findViewById<BLButton>(R.id.btn_start).text = "开始学习"
        NToastUtil.showTopToast(false, "数据加载失败，请重新尝试")
    }


}
