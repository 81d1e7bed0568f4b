package app.ui.actions3

/** The day a pandemic form's answers are for: today, yesterday, or no day asked (the form then shows no date). */
enum class DailyStatus { TODAY, YESTERDAY, NOTHING }
