package com.ralveza.ast.data.net

/**
 * The chat server's Retrofit service that `app.di.ChatGptApiDefinition` creates. No code calls a
 * request of it (the AI recommendation streams through [DeepSeekClient]), so it declares none.
 */
interface ChatGptApi
