/*
 * Serves as a multi-purpose holder: seven untyped slots (root, arguments, context, endpoint,
 * params, headers, session) are filled differently by each constructor, and each method casts them
 * back to the types it expects. The view constructors hold the views of an inflated layout, and
 * inflate builds one from dialog_message. The request constructor feeds executeRequest, which
 * form-encodes a locale and params, posts them to the token path and returns a parsed TokenResult
 * or throws TokenException. The annotation constructor feeds the visitor callbacks, which fill the
 * arguments map; visitEnd then turns that map into an AnnotationEntry and appends it to the shared
 * list unless the class is skipped.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import annotations.AnnotationEntry
import auth.TokenClient
import classfile.AnnotationArgumentVisitor
import classfile.AnnotationVisitor
import com.airbnb.lottie.LottieAnimationView
import com.dorrebex.aima.R
import comments.CommentItemBinding
import constants.ClassLiteral
import constants.ClassValue
import constants.ConstantValue
import constants.EnumValue
import constants.GalleryHost
import descriptors.ClassDescriptor
import descriptors.NoSource
import descriptors.Source
import engine.JobListener
import engine.ResourceListener
import errors.Failures
import executors.TaskExecutor
import headers.HttpHeader
import http.RequestConfig
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import jobs.JobCreator
import jvm.AnnotationIds
import names.ClassId
import names.Name
import net.NetworkException
import net.RequestUtil
import net.ServerException
import notifications.NotificationItemBinding
import oauth.TokenError
import oauth.TokenException
import oauth.TokenResult
import pools.FactoryPool
import transport.HttpResponse

public class ListItemBinding : AnnotationVisitor {


    /**
     * These slots are typed Any? and each constructor decides what they hold, so every method
     * relies on the slots holding the types its own constructor stored there.
     */
    @JvmField public val session : Any?

    @JvmField public val root : Any?

    @JvmField public val arguments : Any?

    @JvmField public val context : Any?

    @JvmField public val endpoint : Any?

    @JvmField public val params : Any?

    @JvmField public val headers : Any?

    // A user row (MultiViewAdapter) reads the 7-view constructor's views under these names.
    @JvmField public var followButton : Any? = null

    @JvmField public var followersText : Any? = null

    @JvmField public var nameText : Any? = null

    @JvmField public var bioText : Any? = null

    @JvmField public var userImage : Any? = null

    @JvmField public var typeText : Any? = null

    /**
     * Only the seven-view constructor sets these named fields; every other constructor leaves all
     * of them null.
     */
    @JvmField public var verifiedIcon : Any? = null


    /**
     * Each view is stored twice, once in a general slot and once in a named field, so root and
     * followButton reference the same view object. inflate calls this with the dialog's root
     * LinearLayout first and primaryLabel last.
     */
    public constructor(root: View, arguments: View, context: TextView, endpoint: View, params: View, headers: View, session: View) {
        this.root = root
        this.arguments = arguments
        this.context = context
        this.endpoint = endpoint
        this.params = params
        this.headers = headers
        this.session = session
        this.followButton = root
        this.followersText = arguments
        this.nameText = context
        this.bioText = endpoint
        this.userImage = params
        this.typeText = headers
        this.verifiedIcon = session
    }

    /**
     * The clientId argument lands in context, which executeRequest passes to postNoAuth as the
     * host. Fixed strings fill arguments and endpoint: arguments is the second argument to
     * postNoAuth and endpoint is the request path. params must have an even length, because
     * executeRequest reads it as key/value pairs.
     */
    public constructor(scratch: RequestConfig, clientId: String?, params: Array<String?>?, headers: ArrayList<*>?, client: TokenClient?) {
        this.root = scratch
        this.arguments = "OfficialDropboxJavaSDKv2"
        this.context = clientId
        this.endpoint = "oauth2/token"
        this.params = params
        this.headers = headers
        this.session = client
    }

    /**
     * root holds item, the first view after rootView, and the remaining views follow in parameter
     * order through session.
     */
    public constructor(rootView: ConstraintLayout, item: View, title: View, text: TextView, publicName: TextView, author: View, badgeItem: View, time: View) {
        this.root = item
        this.arguments = title
        this.context = text
        this.endpoint = publicName
        this.params = author
        this.headers = badgeItem
        this.session = time
    }

    /**
     * The slots are not filled in parameter order: arrowUpDown goes to arguments, iconFreeCoin to
     * headers and imgNgoi to params.
     */
    public constructor(rootView: View, search: ImageButton, searchlayout: ConstraintLayout, buyMCoin: LottieAnimationView, iconFreeCoin: ProgressBar, imgNgoi: LottieAnimationView, arrowUpDown: View, history: ImageButton, clear: ImageButton) {
        this.root = rootView
        this.context = searchlayout
        this.endpoint = buyMCoin
        this.headers = iconFreeCoin
        this.params = imgNgoi
        this.arguments = arrowUpDown
        this.session = history
    }

    /**
     * root holds recyclerView rather than the layout root, and the progress bar is stored in
     * headers.
     */
    public constructor(rootView: ConstraintLayout, recyclerView: RecyclerView, backBtnNotification: ImageView, notificationProgressBar: ProgressBar, btnDetectNotificationCount: TextView, readNotification: LinearLayout, notifyRed: TextView, tvNotVipQCount: TextView) {
        this.root = recyclerView
        this.arguments = backBtnNotification
        this.headers = notificationProgressBar
        this.context = btnDetectNotificationCount
        this.endpoint = readNotification
        this.params = notifyRed
        this.session = tvNotVipQCount
    }

    /**
     * scratch fills both root and context. arguments starts as an empty map that the visit
     * callbacks fill. headers is the output list that visitEnd appends to, params holds the
     * annotation's class id, endpoint holds the descriptor whose default type the entry takes, and
     * session holds the entry's source.
     */
    public constructor(scratch: ViewRecycler, descriptor: ClassDescriptor, baseClass: ClassId, objectInstance: MutableList<Any?>, internalClient: Source) {
        this.context = scratch
        this.endpoint = descriptor
        this.params = baseClass
        this.headers = objectInstance
        this.session = internalClient
        this.root = scratch
        this.arguments = HashMap<Name?, ConstantValue?>()
    }

    public constructor(rootView: TaskExecutor, mainLayout: TaskExecutor, btnRetry: TaskExecutor, swlTerm: TaskExecutor, title: JobListener, agree: ResourceListener) {

        // session is assigned first, with a JobCreator built around this, before any other slot
        // has been set.
        this.session = FactoryPool.threadSafe(150, JobCreator(this))
        this.root = rootView
        this.arguments = mainLayout
        this.context = btnRetry
        this.endpoint = swlTerm
        this.params = title
        this.headers = agree
    }

    public open override fun visitAnnotation(name: Name?): AnnotationArgumentVisitor? {
        // A nested annotation argument is handed to a NotificationItemBinding, which receives root
        // as a ViewRecycler, the argument name and this visitor.
        return NotificationItemBinding((this.root as ViewRecycler), name, this)
    }

    // Posts the params form-encoded to the token endpoint and parses the reply.
    @Throws(ServerException::class, NetworkException::class, TokenException::class)
    public final fun executeRequest(): TokenResult {
        val scratch: RequestConfig = this.root as RequestConfig
        // The locale comes from the request config, not from the clientId constructor argument.
        val clientId: String? = scratch.userLocale as String?
        val builderUri: StringBuilder = StringBuilder()
        var nextParamSeparator: String
        var value: String

        // For example, a locale of "en US" yields "locale=en+US" and sets the separator to "&".
        // With no locale the separator starts empty, so the first pair gets no leading "&".
        if (clientId != null) {
            builderUri.append("locale=")
            try {
                value = URLEncoder.encode(clientId, "UTF-8")
            } catch (ex: UnsupportedEncodingException) {
                throw Failures.assertionError("UTF-8 should always be supported", ex)
            }
            builderUri.append(value)
            nextParamSeparator = "&"
        } else {
            nextParamSeparator = ""
        }
        val params: Array<String?>? = this.params as Array<String?>?

        if (params != null) {
            // An odd length is rejected before any pair is read. A size of 3, for example, throws
            // with "'params.length' is 3".
            if (params.size % 2 != 0) {
                throw IllegalArgumentException("'params.length' is " + params.size + "; expecting a multiple of two")
            }
            var i: Int = 0
            while (i < params.size) {
                val key: String? = params[i]
                val value2: String? = params[i + 1]
                // A null key throws, reporting its even index, even when its value is null and the
                // pair would be left out.
                if (key == null) {
                    throw IllegalArgumentException("params[" + i + "] is null")
                }
                // Pairs with a null value are left out.
                if (value2 != null) {
                    // Tracing ["grant_type","refresh_token","scope",null] after "locale=en" gives
                    // "locale=en&grant_type=refresh_token". The separator only becomes "&" once a
                    // pair has actually been appended.
                    builderUri.append(nextParamSeparator)
                    try {
                        value = URLEncoder.encode(key, "UTF-8")
                    } catch (ex: UnsupportedEncodingException) {
                        throw Failures.assertionError("UTF-8 should always be supported", ex)
                    }
                    builderUri.append(value)
                    builderUri.append("=")
                    try {
                        value = URLEncoder.encode(value2, "UTF-8")
                    } catch (ex: UnsupportedEncodingException) {
                        throw Failures.assertionError("UTF-8 should always be supported", ex)
                    }
                    builderUri.append(value)
                    nextParamSeparator = "&"
                }
                i += 2
            }
        }
        val payload: ByteArray = try {
            // The body is the encoded query string as UTF-8 bytes. URLEncoder output is ASCII, so
            // the byte count equals the string length.
            builderUri.toString().toByteArray(Charsets.UTF_8)
        } catch (ex: UnsupportedEncodingException) {
            throw Failures.assertionError("UTF-8 should always be supported", ex)
        }

        val headers: List<*>? = this.headers as List<*>?
        val newHeaders: ArrayList<Any?>
        if (headers == null) {
            newHeaders = ArrayList<Any?>()
        } else {
            // Copying into a new ArrayList keeps the added Content-Type header out of the list
            // held in headers, so repeated calls do not pile up duplicates there.
            newHeaders = ArrayList<Any?>(headers)
        }
        newHeaders.add(HttpHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8"))

        val host: String? = this.context as String?
        val path: String? = this.endpoint as String?
        val response: HttpResponse = RequestUtil.postNoAuth(scratch, this.arguments as String?, host, path, payload, newHeaders)
        val result: InputStream = response.body as InputStream
        try {
            // Any status other than 200 is treated as an error: the request id header is read, the
            // body is parsed as a TokenError, and that error is thrown as a TokenException.
            // Otherwise the body is parsed as a TokenResult.
            if (response.statusCode != 200) {
                RequestUtil.requestId(response, "X-Dropbox-Request-Id")
                val error: TokenError = RequestUtil.readJson(TokenError.SERIALIZER, response) as TokenError
                throw TokenException(error)
            }
            return RequestUtil.readJson(TokenResult.SERIALIZER, response) as TokenResult
        } finally {
            // The body stream is closed on both the success path and the error path. A failure
            // while closing is swallowed so that it cannot replace the returned result or the
            // thrown TokenException.
            try {
                result.close()
            } catch (ignore: IOException) {
            }
        }
    }

    public open override fun visitEnd(): Unit {
        val arguments: HashMap<Name?, ConstantValue?> = this.arguments as HashMap<Name?, ConstantValue?>

        val client: ViewRecycler = this.context as ViewRecycler

        val annotationClassId: ClassId = this.params as ClassId

        // A container annotation is dropped when the class named by its "value" is skipped.
        var skip: Boolean = false
        // Only a "value" argument that is a ClassValue wrapping a GalleryHost is checked here. For
        // example, a container whose value names a skipped class X is dropped, while any other
        // kind of value leaves skip false.
        if (annotationClassId == AnnotationIds.CONTAINER) {
            val valueArgument: Any? = arguments.get(Name.identifier("value"))

            val steps: ClassValue? = if (valueArgument is ClassValue) valueArgument else null

            if (steps != null) {
                val literal: Any? = steps.value
                val host: GalleryHost? = if (literal is GalleryHost) literal else null
                if (host != null) {
                    skip = client.isSkipped(host.literal.classId)
                }
            }
        }
        if (skip) {
            return
        }
        // The annotation's own class is checked as well, so a skipped annotation adds nothing even
        // when it is not a container.
        if (client.isSkipped(annotationClassId)) {
            return
        }

        // The entry takes the whole arguments map collected by the visit callbacks, so visitEnd
        // must come after them.
        val annotationNode: AnnotationEntry = AnnotationEntry(
            (this.endpoint as ClassDescriptor).defaultType(),
            arguments,
            this.session as Source)

        (this.headers as MutableList<Any?>).add(annotationNode)
    }

    /**
     * Putting a name that is already present replaces the earlier value. HashMap also accepts a
     * null name or a null value.
     */
    public fun putArgument(name: Name?, value: ConstantValue?): Unit {
        (this.arguments as HashMap<Name?, ConstantValue?>).put(name, value)
    }

    public open override fun visitEnum(name: Name?, enumClassId: ClassId?, enumEntryName: Name?): Unit {
        // The enum reference is stored as its class id plus entry name and replaces any earlier
        // value for the same name.
        val staticTypes: EnumValue = EnumValue(enumClassId, enumEntryName)
        (this.arguments as HashMap<Name?, ConstantValue?>).put(name, staticTypes)
    }

    public open override fun visitConstant(name: Name?, value: Any?): Unit {
        // createConstant may return null, and the null is stored under the name like any other
        // value.
        val constant: ConstantValue? = ViewRecycler.createConstant(this.root as ViewRecycler, name, value)

        (this.arguments as HashMap<Name?, ConstantValue?>).put(name, constant)
    }

    public open override fun visitClassLiteral(name: Name?, value: ClassLiteral?): Unit {
        // The literal is wrapped in a GalleryHost inside a ClassValue, which is the shape visitEnd
        // checks for on container annotations.
        val staticTypes: ClassValue = ClassValue(GalleryHost(value))

        (this.arguments as HashMap<Name?, ConstantValue?>).put(name, staticTypes)
    }

    public open override fun visitArray(classId: ClassId?, name: Name?): AnnotationVisitor? {
        // The same new list goes both to loadAnnotation and to the returned CommentItemBinding,
        // together with this visitor and the argument name, and Source.NONE is passed as the
        // source.
        val context: ArrayList<Any?> = ArrayList<Any?>()
        val endpoint: NoSource = Source.NONE

        return CommentItemBinding((this.root as ViewRecycler).loadAnnotation(classId, endpoint, context), this, name, context)
    }

    public companion object {
        @JvmStatic
        public fun inflate(inflater: LayoutInflater): ListItemBinding {
            // The layout is inflated with no parent and without attaching, so the caller decides
            // where to attach it.
            val rootView: View = inflater.inflate(R.layout.dialog_message, null, false)
            // id always holds the ID of the view being looked up, so if any lookup returns null,
            // the error names the first missing view. For example, a missing secondRow reports
            // R.id.secondRow.
            var id: Int = R.id.firstRow
            val firstRow = ViewBindings.findChildViewById(rootView, R.id.firstRow) as LinearLayout?
            if (firstRow != null) {
                id = R.id.messageText
                val messageText = ViewBindings.findChildViewById(rootView, R.id.messageText) as TextView?
                if (messageText != null) {
                    id = R.id.secondRow
                    val secondRow = ViewBindings.findChildViewById(rootView, R.id.secondRow) as LinearLayout?
                    if (secondRow != null) {
                        id = R.id.secondLabel
                        val secondLabel = ViewBindings.findChildViewById(rootView, R.id.secondLabel) as TextView?
                        if (secondLabel != null) {
                            id = R.id.titleText
                            val titleText = ViewBindings.findChildViewById(rootView, R.id.titleText) as TextView?
                            if (titleText != null) {
                                id = R.id.primaryLabel
                                val primaryLabel = ViewBindings.findChildViewById(rootView, R.id.primaryLabel) as TextView?
                                if (primaryLabel != null) {
                                    // The root view is cast to LinearLayout, and the six children
                                    // fill arguments through session in lookup order.
                                    return ListItemBinding(
                                        rootView as LinearLayout,
                                        firstRow,
                                        messageText,
                                        secondRow,
                                        secondLabel,
                                        titleText,
                                        primaryLabel)
                                }
                            }
                        }
                    }
                }
            }
            val missingId = rootView.resources.getResourceName(id)

            // The message carries the resource name resolved from id, not the raw number.
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }


}
