/*
 * Builds JSON bodies and a UserModel for the tests. day() returns one lesson day, id 51 of lesson
 * 5, with one note of four questions. Its media URLs start with baseUrl, so they point at the test
 * server. done marks questions 1 to done as answered (is_answer 2), and choice replaces the choice
 * question's options.
 */
package com.ww.lighthouseenglish

import com.ww.lighthouseenglish.logic.model.UserModel

/** Backend data for the tests, in the field names of the app's models. */
object Fixtures {
    /**
     * Same values as LoginTest's user JSON: id, login id u<id>, name, phone, sex 1, empty avatar
     * and birthday, and 0 points.
     */
    fun user(id: Int) = UserModel(id, "u$id", "Lily", "13812345678", 1, "", "", 0)

    /**
     * options defaults to the JSON literal null and tips to an empty array. is_answer 1 means
     * unanswered, and day() passes 2 once done covers the question.
     */
    private fun question(id: Int, category: Int, type: Int, point: Int, content: String, options: String = "null", isAnswer: Int = 1, tips: String = "") =
        """{"id":$id,"question_node_id":1,"lesson_day_id":51,"point":$point,"category":$category,"type":$type,"title":"Q$id",
        "content":[$content],"tips_content":[$tips],"options":$options,"answer":null,"is_answer":$isAnswer}"""

    /** One note with a choice (audio content), a video answer, an audio answer and a follow-read question; the first [done] answered. */
    fun day(baseUrl: String, done: Int = 0, choice: String = """{"type":"text","value":"get","is_answer":true},{"type":"text","value":"got","is_answer":false}""") =
        """{"lesson_day_info":{"id":51,"less_id":5,"title":"Day one","content":"Morning","duration":"8","cover":"","day_number":1,
        "message":{"title":"Well done","desc":"See you tomorrow"}},
        "note_list":[{"lesson_day_id":51,"question_node_id":1,"question_node_is_end":2,"question_node_is_learn_end":1,
        "question_node_title":"Practice","question_node_icon":{"general":"","active":""},"learn_process_list":[],"answer_list":[],
        "question_list":[${question(1, 2, 1, 2, """{"type":"audio","value":"${baseUrl}media/a.mp3"}""",
            """{"is_line_block":1,"option_type":1,"content":[$choice]}""", if (done >= 1) 2 else 1)},
        ${question(2, 2, 2, 3, """{"type":"text","value":"Film your morning"}""", isAnswer = if (done >= 2) 2 else 1)},
        ${question(3, 2, 3, 3, """{"type":"text","value":"Say good morning"}""", isAnswer = if (done >= 3) 2 else 1)},
        ${question(4, 1, 4, 1, """{"type":"text","value":"Good morning, teacher."}""",
            tips = """{"type":"text","value":"Say it slowly"},{"type":"img","value":"${baseUrl}media/tip.png"}""")}]}]}"""
}
