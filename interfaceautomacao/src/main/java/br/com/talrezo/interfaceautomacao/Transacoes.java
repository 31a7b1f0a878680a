/*
 * Sends payment, confirmation and pending-resolution requests to ComunicacaoServico as Intents
 * whose extras hold objects turned into strings by InputParser. realizaTransacao blocks its
 * caller: it starts the service, then polls every 100 ms until the TransacaoResultReceiver,
 * running on a shared HandlerThread, either stores a SaidaTransacao and sets saidaDisponivel or
 * sets transacaoCancelada. The caller and the receiver share saidaTransacao and those two flags.
 * confirmaTransacao and resolvePendencia start the service and return at once, with no receiver
 * attached.
 */
package br.com.talrezo.interfaceautomacao;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.NonNull;

import br.com.talrezo.interfaceautomacao.parser.InputParser;
import br.com.talrezo.interfaceautomacao.parser.ParseException;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class Transacoes implements Transacao, GlobalDefs {

    private static Transacoes INSTANCIA;

    private DadosAutomacao mDadosAutomacao;

    private Context contexto;

    /**
     * Written by the receiver on the HandlerThread and read by the caller of realizaTransacao once
     * its wait loop ends; null means no output arrived.
     */
    private SaidaTransacao saidaTransacao;

    private TransacaoResultReceiver resultReceiver;

    /**
     * Either flag ends the wait loop; transacaoCancelada is set by the receiver on result code -1
     * and by every new realizaTransacao call on this instance.
     */
    private AtomicBoolean saidaDisponivel = new AtomicBoolean(false);

    private AtomicBoolean transacaoCancelada = new AtomicBoolean(false);

    /**
     * Shared by every instance, so repeated obtemInstancia calls do not each leave a live thread.
     */
    private static HandlerThread handlerThreadObject;

    private Transacoes(DadosAutomacao dadosAutomacao, Context context) {
        mDadosAutomacao = dadosAutomacao;
        contexto = context;
        // Inicializa o ResultReceiver associado a thread compartilhada, criada na primeira vez
        if (handlerThreadObject == null) {
            handlerThreadObject = new HandlerThread("MyHandlerThread");
            handlerThreadObject.start();
        }
        // Results are delivered on the HandlerThread's looper, not the caller's thread, so they
        // can arrive while realizaTransacao sleeps in its poll loop.
        resultReceiver = new TransacaoResultReceiver(new Handler(handlerThreadObject.getLooper()));
    }

    /**
     * Wraps one object in a new InputParser built with "app" and the given authority, then stores
     * its string form under key; a ParseException goes to the caller, which decides whether the
     * service still starts.
     */
    private void addInputToBundle(Bundle bundle, String key, Object obj, String authority) throws ParseException{
        InputParser input = new InputParser("app", authority);
        input.addObject(obj);
        bundle.putString(key, input.toString());
    }

    public static Transacoes obtemInstancia(DadosAutomacao dadosAutomacao, Context context) {
        // Builds a fresh instance on every call, on the shared HandlerThread; no earlier instance
        // is reused.
        INSTANCIA = new Transacoes(dadosAutomacao, context);
        return INSTANCIA;
    }

    @Override
    public SaidaTransacao realizaTransacao(@NonNull EntradaTransacao entrada) throws QuedaConexaoTerminalExcecao, AplicacaoNaoInstaladaExcecao {
        Log.d("[Transacoes]", "Função realizaTransacao chamada.");

        saidaTransacao = null;

        //Sinaliza o cancelamento da transacao anterior.
        transacaoCancelada.set(true);

        //Aguarda o cancelamento.
        try{
            // Matches the 100 ms poll period, so a realizaTransacao already waiting on another
            // thread gets one check in which to see the flag before both flags are reset below.
            Thread.sleep(100);
        }catch(InterruptedException e){
            e.printStackTrace();
        }

        Intent transacao = new Intent(contexto, ComunicacaoServico.class);

        transacao.putExtra("Receiver", resultReceiver);

        try{
            Bundle dadosTransacao = new Bundle();

            addInputToBundle(dadosTransacao, "EntradaTransacao", entrada, "payment");

            addInputToBundle(dadosTransacao, "DadosAutomacao", mDadosAutomacao, "payment");

            // When the personalization is null, the Personalizacao key is left out.
            if (mDadosAutomacao.obtemPersonalizacaoCliente() != null)
                addInputToBundle(dadosTransacao, "Personalizacao", mDadosAutomacao.obtemPersonalizacaoCliente(), "payment");

            transacao.putExtras(dadosTransacao);
            transacao.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }catch (ParseException e){
            Log.d("[Transacoes]", "Erro no parse", e);
            // No service is started here, and transacaoCancelada is left true.
            return null;
        }

        Log.d("[Transacoes]", "Função realizaTransacao chamando serviço.");

        ComunicacaoServico.setfTransInic(false);

        // Both flags are reset before the service is started, so a result that arrives at once is
        // not overwritten.
        transacaoCancelada.set(false);
        saidaDisponivel.set(false);

        contexto.startService(transacao);

        // Checks both flags every 100 ms with no time limit; it ends on output, on cancellation
        // from the receiver or another call, or when the calling thread is interrupted.
        while (true){
            try{
                Thread.sleep(100);
            }catch (InterruptedException e){
                break;
            }
            if (saidaDisponivel.get() || transacaoCancelada.get()){
                break;
            }
        }

        Log.d("[Transacoes]", "Função realizaTransacao retornando.");

        // Result code -15000 becomes AplicacaoNaoInstaladaExcecao; any other code, failures
        // included, comes back inside the SaidaTransacao, and a wait with no code-0 result returns
        // null.
        if (saidaTransacao != null && saidaTransacao.obtemResultadoTransacao() == -15000)
            throw new AplicacaoNaoInstaladaExcecao();

        return saidaTransacao;
    }

    @Override
    public void confirmaTransacao(@NonNull Confirmacao confirmacao) {
        Log.d("[Transacoes]", "Função confirmaTransacao chamada.");

        // No Receiver extra is added, so nothing reports back to this class.
        Intent confirma = new Intent(contexto, ComunicacaoServico.class);

        Bundle dadosConfirmacao = new Bundle();

        try{
            addInputToBundle(dadosConfirmacao, "Confirmacao", confirmacao, "confirmation");
        }catch (ParseException e){
            Log.d("[Transacoes]", "Erro no parse", e);
        }

        confirma.putExtras(dadosConfirmacao);
        confirma.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Log.d("[Transacoes]", "Função confirmaTransacao chamando serviço.");

        contexto.startService(confirma);
    }

    @Override
    public void resolvePendencia(@NonNull TransacaoPendenteDados transacaoPendenteDados, @NonNull Confirmacao confirmacao) {
        Log.d("[Transacoes]", "Função resolvePendencia chamada.");
        Intent pendencia = new Intent(contexto, ComunicacaoServico.class);

        // As in confirmaTransacao, a parse failure still starts the service, here with no extras,
        // as the bundle reaches the Intent only when both objects were parsed.
        try{
            Bundle dadosPendencia = new Bundle();

            addInputToBundle(dadosPendencia, "DadosPendentes", transacaoPendenteDados, "resolve");

            // If this second parse fails, the bundle holding the first object is never attached to
            // the Intent.
            addInputToBundle(dadosPendencia, "Confirmacao", confirmacao, "resolve");

            pendencia.putExtras(dadosPendencia);
            pendencia.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }catch (ParseException e){
            Log.d("[Transacoes]", "Erro no parse", e);
        }

        contexto.startService(pendencia);
    }

    public Versoes obtemVersoes(){
        Versoes versoes = new Versoes();
        versoes.informaVersaoBiblioteca(contexto.getResources().getString(R.string.lib_version));

        PackageManager pManager = contexto.getPackageManager();
        HashMap<String, String> clients = new HashMap<>();

        // Maps the application label of each package whose name contains the substring to its
        // versionName; two packages with the same label keep only the later one, as HashMap.put
        // replaces the value.
        for (PackageInfo i : pManager.getInstalledPackages(PackageManager.GET_META_DATA)) {
            if (i.packageName.contains("clientepaygoweb")) {
                try {
                    // A package removed between the listing and these lookups throws
                    // NameNotFoundException and is left out of the map.
                    PackageInfo pinfo = pManager.getPackageInfo(i.packageName, 0);
                    clients.put(pManager.getApplicationLabel(pManager.getApplicationInfo(i.packageName, 0)).toString(), pinfo.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        versoes.informaVersaoApk(clients);

        return versoes;
    }

    private class TransacaoResultReceiver extends ResultReceiver {
        /**
         * Create a new ResultReceive to receive results.  Your
         * {@link #onReceiveResult} method will be called from the thread running
         * <var>handler</var> if given, or from an arbitrary thread if null.
         *
         * @param handler handler da thread que recebe os resultados
         */
        private TransacaoResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            // 0: saida da transacao disponivel; -1: transacao cancelada
            if (resultCode == 0) {
                // The output is stored before saidaDisponivel is set, and the AtomicBoolean write
                // makes it visible to the polling thread once that thread reads the flag as true.
                saidaTransacao = (SaidaTransacao) resultData.getSerializable("SaidaTransacao");
                saidaDisponivel.set(true);
            } else if (resultCode == -1) {
                // Any other result code is ignored and the caller keeps waiting.
                transacaoCancelada.set(true);
            }
        }
    }
}
