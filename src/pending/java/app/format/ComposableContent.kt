/*
 * Wraps a three-argument content lambda so it runs as a composable that lays out its content in a
 * column. On each call it either skips, or it opens groups and creates or reuses one layout node
 * with a top-arranged, start-aligned column measure policy. It then runs the modifier materializer
 * and the content, and closes everything it opened in reverse order.
 */
package app.format

import common.compositeKeyHashOf
import common.invalidApplier
import layout.Arrangement
import layout.ColumnScopeInstance
import layout.columnMeasurePolicy
import measure.materializerOf
import node.ComposeUiNode
import runtime.Applier
import runtime.ComposerImpl
import runtime.ComposerKeys
import runtime.RuntimeHelpers
import runtime.SkippableUpdater
import runtime.Updater
import ui.Alignment
import ui.Modifier

internal class ComposableContent(
    private val content: Function3<Any?, Any?, Any?, Any?>
) :
    Function2<ComposerImpl, Int, Unit> {
    override fun invoke(p1: ComposerImpl, p2: Int) {
        // The body runs unless the bits of p2 masked by 11 equal 2 and the composer also reports
        // that it may skip; in that case the whole group is skipped.
        if ((p2 and 11) != 2 || !p1.isSkipping()) {
            val invocationKey = ComposerKeys.invocationKey
            p1.startReplaceableGroup(-483455358)
            val width = Modifier
            val Alignmentaa = Arrangement.Top
            val selector = Alignment.Start
            val colIt =
                columnMeasurePolicy(Alignmentaa, selector, p1)
            p1.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = compositeKeyHashOf(p1)
            val currentCompositeLocalMap = p1.currentCompositionLocalMap()
            val value = ComposeUiNode.Constructor
            val composed =
                materializerOf(width)

            // Emitting the node requires the composer's applier to be an Applier; otherwise
            // invalidApplier is called and this branch emits nothing.
            if (p1.applier !is Applier) {
                invalidApplier()
            } else {
                p1.startReusableNode()
                // A node is constructed only while new content is being inserted; on recomposition
                // the existing node is used instead.
                if (p1.inserting) {
                    p1.createNode(value)
                } else {
                    p1.useNode()
                }
                Updater.set(p1, colIt, ComposeUiNode.SetMeasurePolicy)
                Updater.set(p1, currentCompositeLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val Setaa = ComposeUiNode.SetCompositeKeyHash

                // The key hash is written on first insertion, or when it differs from the
                // remembered value, so an unchanged hash causes no update.
                if (p1.inserting || p1.rememberedValue() != currentCompositeKeyHash) {
                    RuntimeHelpers.setCompositeKeyHash(currentCompositeKeyHash, p1, currentCompositeKeyHash, Setaa)
                }
                // Runs the materialized modifier with the wrapped updater, then opens one more
                // replaceable group, which the first end below closes.
                Utils.invokeContent(0, composed, SkippableUpdater.wrap(p1), p1, 2058660585)
                val rowScope = ColumnScopeInstance
                val valueVla = 6 or 0
                // The content receives the column scope, the composer and the flag value 6, since
                // 6 or 0 is 6.
                content.invoke(rowScope, p1, valueVla)
                // In reverse order of opening, these four ends close the group from invokeContent,
                // the reusable node, and then the two replaceable groups opened above.
                p1.end(false)
                p1.end(true)
                p1.end(false)
                p1.end(false)
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
