package delegate

// R8's merged () -> Any? lambda as app.feed.dao.AppComponents imports it: app.lambdas.DelegateLambda.
typealias DelegateLambda = app.lambdas.DelegateLambda
