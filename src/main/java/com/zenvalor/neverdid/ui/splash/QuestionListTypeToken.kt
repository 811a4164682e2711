/*
 * Captures the generic type List<Question> so Gson can deserialize question lists.
 */
package com.zenvalor.neverdid.ui.splash

import com.google.gson.reflect.TypeToken
import com.zenvalor.neverdid.model.Question

class QuestionListTypeToken : TypeToken<List<Question>>()
